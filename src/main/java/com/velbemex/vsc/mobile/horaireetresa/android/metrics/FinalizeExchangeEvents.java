/*
 * Reports the exchange payment page to Eulerian and Dorrivan. It picks the page name and the
 * Dorrivan user label from the activity's isExtensiveExchange field. The instance is a class-load
 * singleton obtained through aspectOf, and onActivityResumed runs from the base class's
 * onPageAppear.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FinalizeExchangeActivity;

import org.aspectj.lang.NoAspectBoundException;

public class FinalizeExchangeEvents extends HRATrackingAspect<FinalizeExchangeActivity> {

    // Singleton instance handed out to woven code through aspectOf()
    public static FinalizeExchangeEvents ajc$perSingletonInstance = null;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new FinalizeExchangeEvents();
    }

    public static FinalizeExchangeEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.FinalizeExchangeEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(FinalizeExchangeActivity hraActivity) {

        String pageName;
        String user;

        // Example: an extensive exchange gives page "EchangePaiement" with user "Shopper"; any
        // other exchange gives "PaimentEchangeRapide" with user "Visite".
        if (hraActivity.isExtensiveExchange) {
            pageName = "EchangePaiement";
            user = "Shopper";
        } else {
            pageName = "PaimentEchangeRapide";
            user = "Visite";
        }

        // page 'Paiement'
        EulerianHelper.pushExchangeForm(pageName);

        // Dorrivan also gets the user label, while Eulerian gets only the page name.
        DorrivanHelper.pushExchangeForm(pageName, user);

    }

}
