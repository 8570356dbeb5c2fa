package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountUpdatePasswordActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Metrics trackings for My Account.
 * 
 */
@Aspect
public class MyAccountUpdatePasswordEvents extends HRATrackingAspect<MyAccountUpdatePasswordActivity> {

    private static final MyAccountUpdatePasswordEvents INSTANCE = new MyAccountUpdatePasswordEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountUpdatePasswordEvents aspectOf() {
        return INSTANCE;
    }

    /**
     * Pushes the password-update page to Eulerian and then Dorrivan. The activity argument is not
     * read.
     */
    @Override
    protected void onActivityResumed(MyAccountUpdatePasswordActivity activity) {
        EulerianHelper.pushMyAccountUpdatePassword();
        DorrivanHelper.pushMyAccountUpdatePassword();
    }
}
