/*
 * Reports the travel detail screen from the inherited resume hook, choosing the page name and
 * section from the inherited mIsExchangeMode flag. Both modes send the same Eulerian push and a
 * Dorrivan shopper event; only the Dorrivan page name and section differ. A single instance comes
 * from static initialization and is returned by aspectOf.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.TravelDetailActivity;

import org.aspectj.lang.NoAspectBoundException;

public class TravelDetailsEvents extends HRATrackingAspect<TravelDetailActivity> {
    public static TravelDetailsEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new TravelDetailsEvents();
    }

    public static TravelDetailsEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.TravelDetailsEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    // ======= //
    // Advices //
    // ======= //
    @Override
    protected void onActivityResumed(TravelDetailActivity activity) {
        // Example: with mIsExchangeMode true the event is EchangePlacementConditions under
        // RUBRIQUE_TRAIN_MESBILLETS; with it false, DetailVoyage under RUBRIQUE_TRAIN_VENTE.
        String pageName = mIsExchangeMode ? "EchangePlacementConditions" : "DetailVoyage";
        String rubrique = mIsExchangeMode ? DorrivanData.RUBRIQUE_TRAIN_MESBILLETS : DorrivanData.RUBRIQUE_TRAIN_VENTE;

        // The flag is read from this shared instance, not from the activity, so it must be set
        // before the resume for the right page to be reported.
        EulerianHelper.pushTravelDetailsOnSaleDialog();
        DorrivanHelper.pushReservationData(pageName, DorrivanData.TYPE_PRODUIT_TRAIN_SHOPPER, rubrique, "Shopper");
    }

}
