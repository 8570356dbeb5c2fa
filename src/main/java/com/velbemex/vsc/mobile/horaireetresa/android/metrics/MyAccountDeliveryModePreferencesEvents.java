/*
 * Sends the delivery-mode preferences page event to both tracking helpers each time
 * MyAccountDeliveryModeChoiceActivity resumes, using the single instance that aspectOf returns.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountDeliveryModeChoiceActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountDeliveryModePreferencesEvents extends HRATrackingAspect<MyAccountDeliveryModeChoiceActivity> {

    /**
     * Built once when the class is initialized and never replaced, so every aspectOf call returns
     * it.
     */
    private static final MyAccountDeliveryModePreferencesEvents INSTANCE = new MyAccountDeliveryModePreferencesEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountDeliveryModePreferencesEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(MyAccountDeliveryModeChoiceActivity activity) {
        // MyAccountConsultEvents sends this same pair after startFavouriteDeliveryMode on a
        // tablet, so both paths report the same screen.
        EulerianHelper.pushMyAccountDeliveryModesPreferences();
        DorrivanHelper.pushMyAccountDeliveryModesPreferences();
    }
}
