/*
 * Each resume of the password-reset email confirmation screen pushes the matching confirmation
 * event to EulerianHelper and then DorrivanHelper, through the one eagerly created instance that
 * aspectOf returns.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountResetPasswordConfirmEmailActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountResetPasswordConfirmEmailEvents extends HRATrackingAspect<MyAccountResetPasswordConfirmEmailActivity> {

    /**
     * Initialised with the class, so aspectOf never returns null.
     */
    private static final MyAccountResetPasswordConfirmEmailEvents INSTANCE = new MyAccountResetPasswordConfirmEmailEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountResetPasswordConfirmEmailEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(final MyAccountResetPasswordConfirmEmailActivity activity) {
        // The activity is not read, so each resume sends the same event to both helpers.
        EulerianHelper.pushMyAccountResetPasswordConfirmEmail();
        DorrivanHelper.pushMyAccountResetPasswordConfirmEmail();
    }
}
