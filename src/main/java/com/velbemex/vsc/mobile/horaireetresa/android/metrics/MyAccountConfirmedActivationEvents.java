/*
 * Sends the account-creation activation page event to both tracking helpers each time
 * MyAccountConfirmedActivationActivity resumes, using the single instance returned by aspectOf.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConfirmedActivationActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountConfirmedActivationEvents extends HRATrackingAspect<MyAccountConfirmedActivationActivity> {

    /**
     * Built once when the class is initialized; every aspectOf call returns this object.
     */
    private static final MyAccountConfirmedActivationEvents INSTANCE = new MyAccountConfirmedActivationEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountConfirmedActivationEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(MyAccountConfirmedActivationActivity activity) {
        // Nothing from the activity is passed, so each return to the screen sends the same event
        // again.
        EulerianHelper.pushMyAccountCreateActivation();

        DorrivanHelper.pushMyAccountCreateActivation();
    }
}
