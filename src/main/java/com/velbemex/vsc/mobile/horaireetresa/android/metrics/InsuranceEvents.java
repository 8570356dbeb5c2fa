/*
 * Reports the insurance conditions page to Eulerian and Dorrivan each time the insurance activity
 * resumes. The page name, section and product type are fixed, so exchange mode does not change
 * what is sent. The instance is built once during class loading and reached through aspectOf.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.InsuranceActivity;

import org.aspectj.lang.NoAspectBoundException;

public class InsuranceEvents extends HRATrackingAspect<InsuranceActivity> {

    // Singleton instance handed out to woven code through aspectOf()
    public static InsuranceEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            // A throw here is caught so class loading still completes, leaving the instance null
            // for aspectOf to report.
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new InsuranceEvents();
    }

    public static InsuranceEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.InsuranceEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(InsuranceActivity hraActivity) {

        // page 'Conditions de l'assurance'
        EulerianHelper.pushInsurance();

        // Dorrivan receives the page "Assurance" in the sales section, with the shopper product
        // type and user label, as for the fare conditions page.
        DorrivanHelper.pushReservationData(
                "Assurance",
                DorrivanData.TYPE_PRODUIT_TRAIN_SHOPPER,
                DorrivanData.RUBRIQUE_TRAIN_VENTE,
                "Shopper"
        );

    }

}
