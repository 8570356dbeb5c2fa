/*
 * Each resume of the password-reset screen pushes a reset-password event to EulerianHelper and
 * then DorrivanHelper.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountResetPasswordActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountResetPasswordEvents extends HRATrackingAspect<MyAccountResetPasswordActivity> {

    /**
     * Single eagerly built instance returned by aspectOf, so it exists before any call.
     */
    private static final MyAccountResetPasswordEvents INSTANCE = new MyAccountResetPasswordEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountResetPasswordEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(final MyAccountResetPasswordActivity activity) {
        // Fires once per resume with no activity data, so repeated visits produce repeated
        // identical events.
        EulerianHelper.pushMyAccountResetPassword();
        DorrivanHelper.pushMyAccountResetPassword();
    }
}
