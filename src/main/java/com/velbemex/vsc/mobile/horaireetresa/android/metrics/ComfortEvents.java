/*
 * Sends the comfort-choice page view to both tracking helpers on each resume of the comfort
 * screen. The inherited exchange-mode field picks both the page name and the section, and the same
 * page name goes to each helper.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ComfortActivity;

import org.aspectj.lang.NoAspectBoundException;

public class ComfortEvents extends HRATrackingAspect<ComfortActivity> {

    // AspectJ singleton aspect instance
    public static ComfortEvents ajc$perSingletonInstance = null;
    /**
     * Set only when creating the singleton instance throws.
     */
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new ComfortEvents();
    }

    public static ComfortEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.ComfortEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(final ComfortActivity activity) {

        final String pagename;
        final String rubrique;
        // Exchange mode gives 'EchangeChoixPlacement' in the tickets section; otherwise the page
        // is 'Confort' in the sales section.
        if (mIsExchangeMode) {
            pagename = "EchangeChoixPlacement";
            rubrique = DorrivanData.RUBRIQUE_TRAIN_MESBILLETS;
        } else {
            pagename = "Confort";
            rubrique = DorrivanData.RUBRIQUE_TRAIN_VENTE;
        }

        EulerianHelper.pushComfortChoice(pagename);
        // Unlike the visit pages, this one is sent with the shopper product type and the 'Shopper'
        // label.
        DorrivanHelper.pushReservationData(pagename, DorrivanData.TYPE_PRODUIT_TRAIN_SHOPPER, rubrique, "Shopper");
    }

}
