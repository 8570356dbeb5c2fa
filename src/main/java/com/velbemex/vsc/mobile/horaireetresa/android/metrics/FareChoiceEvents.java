/*
 * Sends the fare choice page view to Eulerian and Dorrivan. The page name and the Dorrivan section
 * depend on whether the booking is an exchange. The exchange flag is the static one that the base
 * class sets from the booking config just before it calls onActivityResumed, so it matches the
 * activity being shown. The instance comes from aspectOf and is created once at class load.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FareDetailActivity;

import org.aspectj.lang.NoAspectBoundException;

public class FareChoiceEvents extends HRATrackingAspect<FareDetailActivity> {

    // Singleton instance handed out to woven code through aspectOf()
    public static FareChoiceEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new FareChoiceEvents();
    }

    public static FareChoiceEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.FareChoiceEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(FareDetailActivity hraActivity) {

        // Example: in exchange mode the page is reported as "EchangeChoixDuTarif" under
        // RUBRIQUE_TRAIN_MESBILLETS; otherwise it is "ChoixDuTarif" under RUBRIQUE_TRAIN_VENTE.
        String pageName = mIsExchangeMode ? "EchangeChoixDuTarif" : "ChoixDuTarif";
        String chapter = mIsExchangeMode ? DorrivanData.RUBRIQUE_TRAIN_MESBILLETS : DorrivanData.RUBRIQUE_TRAIN_VENTE;

        // page 'choix du tarif'
        EulerianHelper.pushFareChoice(pageName);

        // Dorrivan receives the same page name as Eulerian plus the chosen section, with the
        // product type and user label fixed to the shopper values.
        DorrivanHelper.pushReservationData(
                pageName,
                DorrivanData.TYPE_PRODUIT_TRAIN_SHOPPER,
                chapter,
                "Shopper"
        );

    }

}
