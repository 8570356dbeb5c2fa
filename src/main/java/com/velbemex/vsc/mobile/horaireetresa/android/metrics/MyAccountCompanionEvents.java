/*
 * Sends the modify-companion page event to both tracking helpers each time
 * MyAccountCompanionActivity resumes, using one shared instance returned by aspectOf.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCompanionActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountCompanionEvents extends HRATrackingAspect<MyAccountCompanionActivity> {

    /**
     * Created once at class initialization and never reassigned, so every aspectOf call returns
     * this object.
     */
    private static final MyAccountCompanionEvents INSTANCE = new MyAccountCompanionEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static MyAccountCompanionEvents aspectOf() {
        return INSTANCE;
    }

    @Override
    protected void onActivityResumed(MyAccountCompanionActivity activity) {
        // MyAccountConsultEvents sends this same pair after startHumanCompanion on a tablet.
        EulerianHelper.pushMyAccountModifyCompanion();
        DorrivanHelper.pushMyAccountModifyCompanion();
    }
}
