package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountWaitingActivationActivity;

/**
 * Page tracking of the account waiting-for-activation screen: HRAActivity hands the screen over on each resume and pause. No
 * page push exists for it, so it only collects the lifecycle data of HRATrackingAspect.
 */
public class MyAccountWaitingActivationEvents extends HRATrackingAspect<MyAccountWaitingActivationActivity> {

    private static final MyAccountWaitingActivationEvents INSTANCE = new MyAccountWaitingActivationEvents();

    public static MyAccountWaitingActivationEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(MyAccountWaitingActivationActivity activity) {
    }
}
