/*
 * Sends one page event to each of the two tracking helpers whenever
 * MyAccountBradeLiaPushSellActivity resumes. The static initializer builds the single instance and
 * keeps any error thrown while doing so. aspectOf then returns that instance, or throws
 * NoAspectBoundException carrying the kept error if building it failed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import org.aspectj.lang.NoAspectBoundException;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountBradeLiaPushSellActivity;

import org.aspectj.lang.annotation.Aspect;

/**
 * Tracks resumes of MyAccountBradeLiaPushSellActivity. Unlike the commercial card screen, no
 * card type is sent here.
 */
@Aspect
public class MyAccountBradeLiaPushSellEvents extends HRATrackingAspect<MyAccountBradeLiaPushSellActivity> {

    // AspectJ singleton aspect instance
    public static MyAccountBradeLiaPushSellEvents ajc$perSingletonInstance = null;
    /**
     * Set only when the constructor threw, so that aspectOf can attach the cause to its exception.
     */
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            // The error is caught rather than rethrown, so class loading still succeeds and the
            // failure only shows at the first aspectOf call.
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new MyAccountBradeLiaPushSellEvents();
    }

    public static MyAccountBradeLiaPushSellEvents aspectOf() {
        // A null instance means construction failed in the static initializer.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.MyAccountBradeLiaPushSellEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(MyAccountBradeLiaPushSellActivity activity) {

        // Both helpers get the same event, and nothing is read from the activity.
        EulerianHelper.pushMyAccountBradeLiaPushSell();

        DorrivanHelper.pushMyAccountBradeLiaPushSell();
    }

    public void onUpdateFidelityProgram() {
    }
}
