/*
 * Each resume of the password-modification screen pushes a password-modification event to
 * EulerianHelper and then DorrivanHelper, without reading the activity.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountModifyPasswordActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountModifyPasswordEvents extends HRATrackingAspect<MyAccountModifyPasswordActivity> {

    /**
     * Created during class initialisation, so every aspectOf call shares this one instance and
     * never sees null.
     */
    private static final MyAccountModifyPasswordEvents INSTANCE = new MyAccountModifyPasswordEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountModifyPasswordEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(final MyAccountModifyPasswordActivity activity) {
        // Pushed again on every resume, including returns from other screens.
        EulerianHelper.pushMyAccountModifyPassword();
        DorrivanHelper.pushMyAccountModifyPassword();
    }
}
