/*
 * Pushes a profile-modification event to EulerianHelper and then DorrivanHelper every time the
 * profile modification screen resumes.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountModifyActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountModifyEvents extends HRATrackingAspect<MyAccountModifyActivity> {

    /**
     * Built once when the class loads, so aspectOf always returns this same object.
     */
    private static final MyAccountModifyEvents INSTANCE = new MyAccountModifyEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountModifyEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(final MyAccountModifyActivity activity) {
        // The activity is not read, so every resume sends the identical event to both helpers.
        EulerianHelper.pushMyAccountModifyProfile();
        DorrivanHelper.pushMyAccountModifyProfile();
    }
}
