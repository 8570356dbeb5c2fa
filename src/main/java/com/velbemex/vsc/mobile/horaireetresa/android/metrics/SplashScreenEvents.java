/*
 * Measures app start-up time and reports notification settings for SplashActivity. startSplash
 * stamps the start time and leaveSplash turns it into a delay, so they must run in that order;
 * both values live in fields inherited from HRATrackingAspect. On resume, the Dorrivan helper
 * receives whether system notifications are enabled and whether commercial notifications are
 * allowed. A single instance is created at class initialization and returned by aspectOf.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.activity.SplashActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.utils.SystemUtils;

import org.aspectj.lang.NoAspectBoundException;

public class SplashScreenEvents extends HRATrackingAspect<SplashActivity> {
    public static SplashScreenEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new SplashScreenEvents();
    }

    public static SplashScreenEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.SplashScreenEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    // ======= //
    // Advices //
    // ======= //
    @Override
    protected void onActivityResumed(SplashActivity splashScreen) {
        DorrivanHelper.pushNotificationsState(SystemUtils.isSystemNotificationsEnabled(splashScreen),
                SharedPreferencesBusinessService.isCommercialNotificationAllowed(splashScreen));
    }

    public void startSplash(SplashActivity splashScreen) {
        mAppStartTimeStamp = getCurrentTimeMillis();
    }

    public void leaveSplash(SplashActivity splashScreen) {
        // Example: a start stamp of 1000 ms and a leave time of 3500 ms store a delay of 2500 ms.
        mAppLoadingDelay = getCurrentTimeMillis() - mAppStartTimeStamp;
    }

    /**
     * Package-visible, so a subclass in the same package can replace the clock.
     */
    long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
