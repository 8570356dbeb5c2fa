package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountTravelPreferencesActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * AspectJ aspect bound to MyAccountTravelPreferencesActivity; it reports the travel preferences
 * screen on every resume.
 */
@Aspect
public class MyAccountTravelPreferencesEvents extends HRATrackingAspect<MyAccountTravelPreferencesActivity>{

    @Override
    protected void onActivityResumed(final MyAccountTravelPreferencesActivity activity) {
        EulerianHelper.pushMyAccountTravelPreferences();
        DorrivanHelper.pushMyAccountTravelPreferences();
    }

}
