/*
 * Each resume of the password-update confirmation screen pushes a confirmation event to
 * EulerianHelper and then DorrivanHelper, through the one instance that aspectOf returns.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountUpdatePasswordConfirmation;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountUpdatePasswordConfirmationEvents extends HRATrackingAspect<MyAccountUpdatePasswordConfirmation> {

    /**
     * Created when the class loads, so every aspectOf call gets this object and never null.
     */
    private static final MyAccountUpdatePasswordConfirmationEvents INSTANCE = new MyAccountUpdatePasswordConfirmationEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountUpdatePasswordConfirmationEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(final MyAccountUpdatePasswordConfirmation activity) {
        // The activity is unused, and each resume sends the same event to both helpers in this
        // order.
        EulerianHelper.pushMyAccountUpdatePasswordConfirmation();
        DorrivanHelper.pushMyAccountUpdatePasswordConfirmation();
    }
}
