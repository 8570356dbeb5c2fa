package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountModifyPasswordActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * AspectJ aspect bound to MyAccountModifyPasswordActivity; it reports the password screen each
 * time the hook fires.
 */
@Aspect
public class MyAccountModifyPasswordEvents extends HRATrackingAspect<MyAccountModifyPasswordActivity> {

    @Override
    protected void onActivityResumed(final MyAccountModifyPasswordActivity activity) {
        EulerianHelper.pushMyAccountModifyPassword();
        DorrivanHelper.pushMyAccountModifyPassword();
    }
}
