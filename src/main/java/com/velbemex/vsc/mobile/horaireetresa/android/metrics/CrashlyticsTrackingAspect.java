/*
 * Keeps a running text log of fragment events and attaches it to Crashlytics reports. Each public
 * method exists once for support fragments and once for androidx fragments. Each one turns a
 * fragment event into a text line and hands it to pushFragmentEvent. That method appends the line
 * to one static log, then sends the whole log again along with the current correlation id and
 * server id.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import android.support.v4.app.Fragment;

import com.crashlytics.android.Crashlytics;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Environment;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class CrashlyticsTrackingAspect {

    private static final CrashlyticsTrackingAspect INSTANCE = new CrashlyticsTrackingAspect();

    /**
     * The single instance the fragments report to.
     */
    public static CrashlyticsTrackingAspect aspectOf() {
        return INSTANCE;
    }
    /**
     * getLog creates this on first use and nothing here ever clears it, so the log keeps growing
     * with every event for as long as the class stays loaded.
     */
    private static StringBuilder logBuilder = null;

    private static StringBuilder getLog() {
        if (logBuilder == null) {
            logBuilder = new StringBuilder();
        }
        return logBuilder;
    }

    private void pushFragmentEvent(String nameFragment, String eventName) {
        // Each event adds one line, such as "BookingFragment:is resumed", and the full text
        // gathered so far replaces the previous "Log" value.
        getLog().append(nameFragment).append(":").append(eventName).append("\n");
        Crashlytics.setString("Log", getLog().toString());
        Crashlytics.setString("Correlation Id", Environment.get().getCorrelationId());
        Crashlytics.setString("Instance Id", Environment.get().getServerId());
    }

    public void onViewPagerFragmentDisplayed(Fragment fragment) {
        // Fragments whose user visible hint is false are skipped, so a pager page that is built
        // but not shown to the user is never logged.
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

    // The same events for the androidx fragments of the newer screens.

    public void onViewPagerFragmentDisplayed(androidx.fragment.app.Fragment fragment) {
        if (fragment.getUserVisibleHint()) {
            pushFragmentEvent(fragment.getClass().getSimpleName(), "is displayed");
        }
    }

    public void onNavigationDrawerOpened(androidx.fragment.app.Fragment fragment) {
        pushFragmentEvent(fragment.getClass().getSimpleName(), "is opened");
    }

    public void onBookingFragmentResumed(androidx.fragment.app.Fragment fragment) {
        pushFragmentEvent(fragment.getClass().getSimpleName(), "is resumed");
    }

    public void onFragmentDisplayed(androidx.fragment.app.Fragment fragment) {
        pushFragmentEvent(fragment.getClass().getSimpleName(), "is created");
    }
}
