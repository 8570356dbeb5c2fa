/*
 * Tracks the return-journey proposal screen across several calls that share static state.
 * onActivityResumed captures the activity's user wishes. beforeInwardTravelsShown then stores the
 * journeys from a successful result and pushes the page to Eulerian and Dorrivan with those
 * wishes. updateDates rewrites the inward date on the captured wishes, and
 * beforeInwardTravelsRequestLaunched reports the search interstitial. Page names and the Dorrivan
 * section follow the base class's exchange flag.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.MobileJourney;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.InwardProposalsActivity;

import java.util.Date;
import java.util.List;

import org.aspectj.lang.NoAspectBoundException;

public class InwardPropositionsEvents extends HRATrackingAspect<InwardProposalsActivity> {

    // Singleton instance handed out to woven code through aspectOf()
    public static InwardPropositionsEvents ajc$perSingletonInstance = null;
    /**
     * Holds the journeys from the last successful result until the next one replaces them.
     */
    private static List<MobileJourney> mJourneys;
    /**
     * Refers to the activity's own wishes object, so a date set through updateDates also changes
     * what the activity holds.
     */
    private static UserWishes mUserWishes;
    private static Throwable ajc$initFailureCause;

    static {
        try {
            ajc$postClinit();
        } catch (Throwable e) {
            ajc$initFailureCause = e;
        }
    }

    private static void ajc$postClinit() {
        ajc$perSingletonInstance = new InwardPropositionsEvents();
    }

    public static InwardPropositionsEvents aspectOf() {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("com.velbemex.vsc.mobile.horaireetresa.android.metrics.InwardPropositionsEvents",
                    ajc$initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    @Override
    protected void onActivityResumed(InwardProposalsActivity hraActivity) {
        mUserWishes = hraActivity.mWishes;
    }

    public void beforeInwardTravelsShown(final ServiceLoaderResult<Proposals> result) {

        String pageName = mIsExchangeMode ? "EchangeDevis" : "PropositionRetour";
        String chapter = mIsExchangeMode ? DorrivanData.RUBRIQUE_TRAIN_MESBILLETS : DorrivanData.RUBRIQUE_TRAIN_VENTE;

        // A null or failed result sends nothing and leaves mJourneys as it was. Example: in
        // exchange mode a success is reported as "EchangeDevis" under RUBRIQUE_TRAIN_MESBILLETS;
        // otherwise it is "PropositionRetour" under RUBRIQUE_TRAIN_VENTE.
        if (result != null && result.isSuccess()) {
            mJourneys = result.response.journeys;
            // page 'Choixd du train retour'
            EulerianHelper.pushInwardProposals( pageName );
            // mUserWishes comes from the latest onActivityResumed, and the result's alerts go to
            // Dorrivan only.
            DorrivanHelper.pushInwardProposals(mJourneys, mUserWishes, pageName, chapter, result.alerts);
        }

    }

    public void beforeInwardTravelsRequestLaunched() {

        // Only the section depends on exchange mode; the page name "InterstitielRecherche" and the
        // shopper values stay fixed.
        String chapter = mIsExchangeMode ? DorrivanData.RUBRIQUE_TRAIN_MESBILLETS : DorrivanData.RUBRIQUE_TRAIN_VENTE;
        // Depuis la page 'Choix du train retour'
        DorrivanHelper.pushReservationData("InterstitielRecherche", DorrivanData.TYPE_PRODUIT_TRAIN_SHOPPER, chapter, "Shopper");

    }

    public void updateDates(final Date newDate) {

        // Requires onActivityResumed to have run first; if mUserWishes is still null, this line
        // throws NullPointerException.
        mUserWishes.inwardDate = newDate;

    }

}
