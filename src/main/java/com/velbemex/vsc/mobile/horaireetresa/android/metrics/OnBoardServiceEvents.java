package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order.onboardservice.OnBoardServiceActivity;

/**
 * Page tracking of the on-board services screen: HRAActivity hands the screen over on each resume and pause. No
 * page push exists for it, so it only collects the lifecycle data of HRATrackingAspect.
 */
public class OnBoardServiceEvents extends HRATrackingAspect<OnBoardServiceActivity> {

    private static final OnBoardServiceEvents INSTANCE = new OnBoardServiceEvents();

    public static OnBoardServiceEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(OnBoardServiceActivity activity) {
    }
}
