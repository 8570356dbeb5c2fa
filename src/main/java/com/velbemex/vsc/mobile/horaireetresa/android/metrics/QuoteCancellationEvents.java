/*
 * Sends a quote-cancellation page view to EulerianHelper and DorrivanHelper from the resume hook
 * of QuoteCancellationActivity. A static initializer creates the single instance and stores any
 * Throwable raised in that step; aspectOf returns the instance, or throws NoAspectBoundException
 * carrying the stored cause when it is null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.QuoteCancellationActivity;

import org.aspectj.lang.NoAspectBoundException;

public class QuoteCancellationEvents extends HRATrackingAspect<QuoteCancellationActivity> {
    public static QuoteCancellationEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new QuoteCancellationEvents();
    }

    public static QuoteCancellationEvents aspectOf() {
        // Null here means construction failed in the static initializer, so the exception wraps
        // that failure as its cause rather than handing callers a null instance.
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.QuoteCancellationEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    // ======= //
    // Advices //
    // ======= //
    @Override
    protected void onActivityResumed(QuoteCancellationActivity activity) {
        // The same page is reported to both Eulerian and Dorrivan each time the screen resumes.
        EulerianHelper.pushQuoteCancellation();
        DorrivanHelper.pushQuoteCancellation();
    }
}
