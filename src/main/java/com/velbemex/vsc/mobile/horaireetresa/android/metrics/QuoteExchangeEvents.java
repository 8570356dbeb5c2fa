/*
 * Reports the quote-exchange screen to both analytics helpers each time HRATrackingAspect runs its
 * resume hook for QuoteExchangeActivity. One instance is built when the class initializes;
 * aspectOf returns it, and if building it threw, throws NoAspectBoundException with that cause.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.QuoteExchangeActivity;

import org.aspectj.lang.NoAspectBoundException;

public class QuoteExchangeEvents extends HRATrackingAspect<QuoteExchangeActivity> {
    public static QuoteExchangeEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new QuoteExchangeEvents();
    }

    public static QuoteExchangeEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.QuoteExchangeEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    // ======= //
    // Advices //
    // ======= //
    @Override
    protected void onActivityResumed(QuoteExchangeActivity activity) {
        // Neither push takes the activity, so every resume sends the same fixed page data, and
        // repeated resumes produce repeated reports.
        EulerianHelper.pushQuoteExchange();
        DorrivanHelper.pushQuoteExchange();
    }
}
