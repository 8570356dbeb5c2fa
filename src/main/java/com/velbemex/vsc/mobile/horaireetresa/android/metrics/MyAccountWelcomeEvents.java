/*
 * Tracking aspect that pushes the account welcome event to EulerianHelper and DorrivanHelper each
 * time MyAccountWelcomeActivity resumes. Its single instance is built in the static initialiser.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountWelcomeActivity;

import org.aspectj.lang.NoAspectBoundException;

public class MyAccountWelcomeEvents extends HRATrackingAspect<MyAccountWelcomeActivity>{
    public static MyAccountWelcomeEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        // A throwable from construction is stored instead of propagating, so the instance stays
        // null.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new MyAccountWelcomeEvents();
    }

    public static MyAccountWelcomeEvents aspectOf() {
        // Fails with the stored cause whenever the instance was never created.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountWelcomeEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(MyAccountWelcomeActivity activity) {
        EulerianHelper.pushMyAccountWelcome();
        DorrivanHelper.pushMyAccountWelcome();
    }


}
