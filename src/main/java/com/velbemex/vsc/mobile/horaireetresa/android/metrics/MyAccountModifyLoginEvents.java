package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountModifyLoginActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * AspectJ aspect bound to MyAccountModifyLoginActivity; each resume is reported as an email
 * change.
 */
@Aspect
public class MyAccountModifyLoginEvents extends HRATrackingAspect<MyAccountModifyLoginActivity> {

    @Override
    protected void onActivityResumed(final MyAccountModifyLoginActivity activity) {
        EulerianHelper.pushMyAccountModifyEmail();
        DorrivanHelper.pushMyAccountModifyEmail();
    }

}
