/*
 * Tracks the outward proposals screen for Eulerian and Dorrivan through advice on
 * OutwardProposalsFragment and BasketShortcutsActivityHelper calls. Resume stores the activity's
 * UserWishes in a static field that later advice reads and edits, so resume must come before the
 * proposals are shown or the push carries null wishes. Shown proposals, the search interstitial,
 * the age-setting prompt and day changes each map to their own pushes. The inherited
 * mIsExchangeMode flag chooses between exchange and sale labels.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.metrics;

import com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.DeepLinkSource;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes;
import com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.EulerianHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanData;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanHelper;
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.utils.DorrivanUtils;
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Proposals;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.OutwardProposalsActivity;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.OutwardProposalsFragment;

import java.util.Date;

import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;

/**
 * Metrics trackings for OutwardProposals Activity.
 */
@Aspect
public class OutwardPropositionsEvents extends HRATrackingAspect<OutwardProposalsActivity> {

    private static final OutwardPropositionsEvents INSTANCE = new OutwardPropositionsEvents();

    /**
     * The single instance the proposals screen reports to.
     */
    public static OutwardPropositionsEvents aspectOf() {
        return INSTANCE;
    }

    /**
     * Static, so one value is shared across instances and screens; it holds the activity's own
     * object, not a copy, and the latest resume wins.
     */
    private static UserWishes mUserWishes;

    @Override
    protected void onActivityResumed(OutwardProposalsActivity activity) {
        // retrieve mUserWishes from activity (will be used by tracking pointcuts)
        mUserWishes = activity.mWishes;
    }

    /**
     * Runs after initBestOfferZone, once the best-offer zone is filled from a loaded result; a
     * null or failed result sends nothing.
     */
    @After("call(private void com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.OutwardProposalsFragment.initBestOfferZone(com.velbemex.vsc.mobile.horaireetresa.android.loader.ServiceLoaderResult))" +
            "&& target(fragment) && args(result)")
    public void beforeOutwardTravelsShown(OutwardProposalsFragment fragment, ServiceLoaderResult<Proposals> result) {
        // tracking shown proposal outward Eulerian & Dorrivan
        if (result != null && result.isSuccess()) {
            // Eulerian receives only the journeys. Dorrivan below receives the whole response plus
            // the result's alerts.
            EulerianHelper.pushOutwardProposals(
                    result.response.journeys,
                    mUserWishes,
                    DeepLinkSource.get(fragment.getActivity().getIntent()),
                    mIsExchangeMode);
            DorrivanHelper.pushOutwardProposals(
                    result.response,
                    mUserWishes,
                    DeepLinkSource.get(fragment.getActivity().getIntent()),
                    mIsExchangeMode,
                    result.alerts);
        }
    }

    @Before("call(private void com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.OutwardProposalsFragment.sendOutwardTravelsRequest())" +
            "&& target(fragment)")
    public void beforeOutwardTravelsRequestLaunched(OutwardProposalsFragment fragment) {
        // Exchange mode files the interstitial under my tickets, otherwise under sale.
        String rubrique = mIsExchangeMode ? DorrivanData.RUBRIQUE_TRAIN_MESBILLETS : DorrivanData.RUBRIQUE_TRAIN_VENTE;
        // A pager position of -1 or lower leaves previousPageName unchanged; 0 or more stores that
        // page's best-offer name in the shared DorrivanUtils.previousPageName.
        if (fragment.mPagerPosition > -1) {
            DorrivanUtils.previousPageName = DorrivanUtils.getBestOfferPageName(fragment.mPagerPosition);
        }

        // Dorrivan
        DorrivanHelper.pushReservationData(
                "InterstitielRecherche",
                DorrivanData.TYPE_PRODUIT_TRAIN_SHOPPER,
                rubrique,
                "Shopper");
    }

    /**
     * Fires after each pushAgeSettingRequiredTracking call on the fragment.
     */
    @After("call(public void com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.OutwardProposalsFragment.pushAgeSettingRequiredTracking())")
    public void ageSettingRequired() {
        String rubrique;
        if (mIsExchangeMode) {
            rubrique = DorrivanData.RUBRIQUE_TRAIN_MESBILLETS;
        } else {
            rubrique = DorrivanData.RUBRIQUE_TRAIN_VENTE;
        }

        // The product type stays TRAIN_VISITE in both modes; only the rubrique and this mode label
        // follow mIsExchangeMode, so exchange gives MESBILLETS with Shopper and sale gives VENTE
        // with Visite.
        String mode = mIsExchangeMode ? "Shopper" : "Visite";

        // tracking Eulerian
        EulerianHelper.pushAgeSetting();

        // tracking Dorrivan
        DorrivanHelper.pushReservationData(
                "SaisieAge1225",
                DorrivanData.TYPE_PRODUIT_TRAIN_VISITE,
                rubrique,
                mode);
    }

    /**
     * Keeps the stored wishes in step when the basket shortcuts change the date, so a later
     * proposals push reports the new outward date.
     */
    @After("call(public void com.velbemex.vsc.mobile.horaireetresa.android.activity.helpers.BasketShortcutsActivityHelper.updateDates(java.util.Date))" +
            "&& args(newDate)")
    public void updateDates(Date newDate) {
        // An earlier onActivityResumed sets mUserWishes. While it is still null, there is
        // nothing to update.
        if (mUserWishes != null) {
            // This writes into the activity's own UserWishes, because the field holds that
            // reference.
            mUserWishes.outwardDate = newDate;
        }
    }

    /**
     * false marks a step back one day; nextDay below passes true.
     */
    @After("call(private void com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.OutwardProposalsFragment.previousDay())")
    public void previousDay() {
        DorrivanHelper.trackOutwardProposalsNextPrevious(false);
    }

    @After("call(private void com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.OutwardProposalsFragment.nextDay())")
    public void nextDay() {
        DorrivanHelper.trackOutwardProposalsNextPrevious(true);
    }
}
