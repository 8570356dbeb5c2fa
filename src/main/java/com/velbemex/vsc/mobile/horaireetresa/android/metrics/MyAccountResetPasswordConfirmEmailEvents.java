package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountResetPasswordConfirmEmailActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * AspectJ aspect bound to MyAccountResetPasswordConfirmEmailActivity; it reports the confirmation
 * screen on every resume.
 */
@Aspect
public class MyAccountResetPasswordConfirmEmailEvents extends HRATrackingAspect<MyAccountResetPasswordConfirmEmailActivity> {

    @Override
    protected void onActivityResumed(final MyAccountResetPasswordConfirmEmailActivity activity) {
        EulerianHelper.pushMyAccountResetPasswordConfirmEmail();
        DorrivanHelper.pushMyAccountResetPasswordConfirmEmail();
    }
}
