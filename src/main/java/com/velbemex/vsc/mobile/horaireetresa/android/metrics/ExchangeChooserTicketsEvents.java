/*
 * Reports a page view to both Eulerian and Dorrivan each time the exchange ticket chooser screen
 * resumes. One shared instance is built when the class loads and is handed out by aspectOf. The
 * base class calls onActivityResumed only after it has refreshed the exchange flag and started
 * lifecycle collection.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ExchangeChooserTicketsActivity;

import org.aspectj.lang.NoAspectBoundException;

public class ExchangeChooserTicketsEvents extends HRATrackingAspect<ExchangeChooserTicketsActivity> {

    // Singleton instance handed out to woven code through aspectOf()
    public static ExchangeChooserTicketsEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        // If building the instance throws, the cause is kept here and class loading still
        // succeeds. The instance then stays null, and aspectOf throws with that cause.
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ExchangeChooserTicketsEvents();
    }

    public static ExchangeChooserTicketsEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.ExchangeChooserTicketsEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(ExchangeChooserTicketsActivity hraActivity) {

        EulerianHelper.pushExchangeChooserTickets();
        DorrivanHelper.pushExchangeChooserTickets();

    }

}
