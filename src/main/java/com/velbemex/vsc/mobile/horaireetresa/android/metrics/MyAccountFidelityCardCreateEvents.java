/*
 * Tracks the fidelity-card creation screen: each resume pushes a creation event to EulerianHelper
 * and then DorrivanHelper, and onElixirPasswordForgotten pushes a forgotten-password event the
 * same way whenever it is called. The single instance is built in the static initializer and
 * reached through aspectOf.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import org.aspectj.lang.NoAspectBoundException;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountFidelityCardCreateActivity;

import org.aspectj.lang.annotation.Aspect;

@Aspect
public class MyAccountFidelityCardCreateEvents extends HRATrackingAspect<MyAccountFidelityCardCreateActivity> {

    // AspectJ singleton aspect instance
    public static MyAccountFidelityCardCreateEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        // A failure while building the instance is stored instead of thrown, so class loading
        // still succeeds and the error shows up later from aspectOf.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new MyAccountFidelityCardCreateEvents();
    }

    public static MyAccountFidelityCardCreateEvents aspectOf() {
        // Null here means construction failed or the public field was cleared; the exception
        // carries the class name and the stored cause, which is null in the second case.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountFidelityCardCreateEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(final MyAccountFidelityCardCreateActivity activity) {
        EulerianHelper.pushMyAccountCreateFidelityCard();
        DorrivanHelper.pushMyAccountCreateFidelityCard();
    }

    /**
     * Not an override, so it runs only when a caller invokes it on the aspectOf instance, and it
     * pushes on every call.
     */
    public void onElixirPasswordForgotten() {
        EulerianHelper.pushElixirForgottenPassword();
        DorrivanHelper.pushElixirForgottenPassword();
    }
}
