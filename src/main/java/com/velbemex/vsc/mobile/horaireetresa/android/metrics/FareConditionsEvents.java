/*
 * Reports the fare conditions page to Eulerian and Dorrivan whenever that activity resumes. Unlike
 * the fare choice page, it ignores exchange mode: the page name is fixed and the Dorrivan section
 * is always RUBRIQUE_TRAIN_VENTE. The single instance is built during class loading and returned
 * by aspectOf, which throws NoAspectBoundException if that build failed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FaresConditionsActivity;

import org.aspectj.lang.NoAspectBoundException;

public class FareConditionsEvents extends HRATrackingAspect<FaresConditionsActivity> {

    // Singleton instance handed out to woven code through aspectOf()
    public static FareConditionsEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new FareConditionsEvents();
    }

    public static FareConditionsEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.FareConditionsEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(FaresConditionsActivity hraActivity) {

        // page 'conditions tarifaires'
        EulerianHelper.pushFareConditions();

        // Uses the same shopper product type, sales section and user label as the insurance page;
        // only the page name differs.
        DorrivanHelper.pushReservationData(
                "ConditionsTarifaires",
                DorrivanData.TYPE_PRODUIT_TRAIN_SHOPPER,
                DorrivanData.RUBRIQUE_TRAIN_VENTE,
                "Shopper"
        );

    }

}
