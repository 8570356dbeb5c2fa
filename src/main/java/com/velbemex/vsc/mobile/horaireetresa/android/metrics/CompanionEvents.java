package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCompanionActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Tracks each resume of the companion screen in Eulerian only, with no Dorrivan push here.
 */
@Aspect
public class CompanionEvents extends HRATrackingAspect<MyAccountCompanionActivity> {

    private static final CompanionEvents INSTANCE = new CompanionEvents();

    /**
     * The single instance HRAActivity hands the screen to on resume and pause.
     */
    public static CompanionEvents aspectOf() {
        return INSTANCE;
    }
    protected void onActivityResumed(MyAccountCompanionActivity activity) {
        EulerianHelper.pushMyAccountModifyCompanion();
    }
}
