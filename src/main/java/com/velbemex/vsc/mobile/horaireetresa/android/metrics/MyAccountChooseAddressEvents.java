package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.address.MyAccountChooseAddressActivity;

/**
 * Page tracking of the account address choice screen: HRAActivity hands the screen over on each resume and pause. No
 * page push exists for it, so it only collects the lifecycle data of HRATrackingAspect.
 */
public class MyAccountChooseAddressEvents extends HRATrackingAspect<MyAccountChooseAddressActivity> {

    private static final MyAccountChooseAddressEvents INSTANCE = new MyAccountChooseAddressEvents();

    public static MyAccountChooseAddressEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(MyAccountChooseAddressActivity activity) {
    }
}
