/*
 * Reports a view of the promo-code entry screen to two analytics helpers whenever the tracking
 * base class invokes its resume hook for PromoCodeActivity. The static initializer builds the one
 * shared instance, and aspectOf hands it out or throws if that construction failed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PromoCodeActivity;

import org.aspectj.lang.NoAspectBoundException;

public class PromoCodeEvents extends HRATrackingAspect<PromoCodeActivity> {
    public static PromoCodeEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            // Catching here keeps class initialization from failing, and the stored cause lets
            // aspectOf report why no instance exists.
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new PromoCodeEvents();
    }

    public static PromoCodeEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.PromoCodeEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    // ======= //
    // Advices //
    // ======= //
    @Override
    protected void onActivityResumed(PromoCodeActivity activity) {
        EulerianHelper.pushPromoCode();
        // The Dorrivan call tags the page SaisieCodeAvantage as a train-sales visit, using fixed
        // arguments rather than data from the activity.
        DorrivanHelper.pushReservationData("SaisieCodeAvantage", DorrivanData.TYPE_PRODUIT_TRAIN_VISITE, DorrivanData.RUBRIQUE_TRAIN_VENTE, "Visite");
    }
}
