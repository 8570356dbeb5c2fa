/*
 * Each resume of the travel-preferences screen pushes a travel-preferences event to EulerianHelper
 * and then DorrivanHelper, using the one instance that aspectOf hands out.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountTravelPreferencesActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountTravelPreferencesEvents extends HRATrackingAspect<MyAccountTravelPreferencesActivity>{

    /**
     * Built during class initialisation, so it is never null when aspectOf reads it.
     */
    private static final MyAccountTravelPreferencesEvents INSTANCE = new MyAccountTravelPreferencesEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountTravelPreferencesEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(final MyAccountTravelPreferencesActivity activity) {
        // Both helpers receive the event once per resume, and nothing is taken from the activity.
        EulerianHelper.pushMyAccountTravelPreferences();
        DorrivanHelper.pushMyAccountTravelPreferences();
    }

}
