package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import org.aspectj.lang.NoAspectBoundException;

import android.support.v4.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class CrashlyticsTrackingAspect {

    // AspectJ singleton aspect instance
    public static CrashlyticsTrackingAspect ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new CrashlyticsTrackingAspect();
    }

    public static CrashlyticsTrackingAspect aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.CrashlyticsTrackingAspect",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }
    /**
     * Created lazily and never cleared, so the log keeps growing for the life of the process.
     */
    private static StringBuilder logBuilder = null;

    private static StringBuilder getLog() {
        if (logBuilder == null) {
            logBuilder = new StringBuilder();
        }
        return logBuilder;
    }

    private void pushFragmentEvent(String nameFragment, String eventName) {
        getLog().append(nameFragment).append(":").append(eventName).append("\n");
        // The whole log so far is sent again under the same key, replacing the previous value.
        Crashlytics.setString("Log", getLog().toString());
        Crashlytics.setString("Correlation Id", Environment.get().getCorrelationId());
        Crashlytics.setString("Instance Id", Environment.get().getServerId());
    }

    public void onViewPagerFragmentDisplayed(Fragment fragment) {
        // Only pager fragments currently visible to the user are logged.
        if (fragment.getUserVisibleHint()) {
            pushFragmentEvent(fragment.getClass().getSimpleName(), "is displayed");
        }
    }

    public void onNavigationDrawerOpened(Fragment fragment) {
        pushFragmentEvent(fragment.getClass().getSimpleName(), "is opened");
    }

    public void onBookingFragmentResumed(Fragment fragment) {
        pushFragmentEvent(fragment.getClass().getSimpleName(), "is resumed");
    }

    public void onFragmentDisplayed(Fragment fragment) {
        pushFragmentEvent(fragment.getClass().getSimpleName(), "is created");
    }
}
