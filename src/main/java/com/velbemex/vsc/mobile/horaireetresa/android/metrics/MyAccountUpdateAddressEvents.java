/*
 * Each resume of the address-update screen pushes an address-update event to EulerianHelper and
 * then DorrivanHelper.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountUpdateAddressActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountUpdateAddressEvents extends HRATrackingAspect<MyAccountUpdateAddressActivity> {

    /**
     * Eager single instance, so aspectOf needs no null check.
     */
    private static final MyAccountUpdateAddressEvents INSTANCE = new MyAccountUpdateAddressEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountUpdateAddressEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(final MyAccountUpdateAddressActivity activity) {
        // Sent on every resume with no activity data, so returning to the screen counts again.
        EulerianHelper.pushMyAccountUpdateAddress();
        DorrivanHelper.pushMyAccountUpdateAddress();
    }
}
