/*
 * Sends the second-step account creation page event to both tracking helpers on each resume of
 * MyAccountCreateSecondStepActivity, using the single instance that aspectOf returns.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreateSecondStepActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountCreateSecondStepEvents extends HRATrackingAspect<MyAccountCreateSecondStepActivity> {

    /**
     * Created at class initialization and never reassigned, so every aspectOf caller gets this
     * same object.
     */
    private static final MyAccountCreateSecondStepEvents INSTANCE = new MyAccountCreateSecondStepEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountCreateSecondStepEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(MyAccountCreateSecondStepActivity activity) {
        // Nothing is read from the activity, so each resume, including a return to the screen,
        // sends the event again.
        EulerianHelper.pushMyAccountCreateStep2();

        DorrivanHelper.pushMyAccountCreateStep2();
    }
}
