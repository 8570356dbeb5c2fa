/*
 * Each time the login-modification screen resumes, an email-modification event goes to
 * EulerianHelper and then DorrivanHelper, and nothing from the activity is sent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountModifyLoginActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountModifyLoginEvents extends HRATrackingAspect<MyAccountModifyLoginActivity> {

    /**
     * Eager static instance, ready before aspectOf can be called.
     */
    private static final MyAccountModifyLoginEvents INSTANCE = new MyAccountModifyLoginEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountModifyLoginEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(final MyAccountModifyLoginActivity activity) {
        // The event pushed is the email-modification one, and both helpers receive it once per
        // resume.
        EulerianHelper.pushMyAccountModifyEmail();
        DorrivanHelper.pushMyAccountModifyEmail();
    }

}
