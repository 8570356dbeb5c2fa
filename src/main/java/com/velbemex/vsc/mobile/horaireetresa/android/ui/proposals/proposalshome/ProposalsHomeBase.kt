/*
 * An abstract base for the proposals home screen: subclasses supply the loading, display, error
 * and passenger-count hooks, and this class turns search results into a ProposalEventData metrics
 * object. submitProposals reads the start time set through setStartTime, turns it into elapsed
 * time, and hands both to displayProposals. The other public methods send boolean toggles to
 * either the inward or the outward proposal callbacks or train navigators.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import com.velbemex.core.model.Alert
import com.velbemex.core.model.common.JourneyFeature
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.Journey
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ProposalHelper2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.journeyMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.wishesMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.outward.InwardProposalsCallbacks
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.outward.OutwardProposalsCallbacks
import app.deeplink.CampaignParams
import app.proposal.model.ProposalEventData
import app.proposal.model.Wishes
import app.masking.DateUtils

abstract class ProposalsHomeBase {

    /**
     * Holds the search start time until submitProposals runs, and the elapsed time after it.
     */
    private var startTime: Long = 0

    abstract fun showLoading()

    abstract fun displayProposals(proposalEventData: ProposalEventData, timingTime: Long)

    abstract fun showErrorMessage(campaignParams: CampaignParams)

    abstract fun setPassengerCount(passengers: Int)

    abstract fun setLoading(isLoading: Boolean)

    protected fun setStartTime(time: Long) {
        startTime = time
    }

    /**
     * True calls clearProposals on the inward callbacks, false on the outward ones.
     */
    fun setOutboundActive(isOutboundActive: Boolean) {
        if (isOutboundActive) {
            InwardProposalsCallbacks.clearProposals()
        } else if (!isOutboundActive) {
            OutwardProposalsCallbacks.clearProposals()
        }
    }

    /**
     * True calls trackClickNoTrainProposal on the outward navigator, false on the inward one.
     */
    fun setReturnActive(isReturnActive: Boolean) {
        if (isReturnActive) {
            OutwardTrainNavigator.trackClickNoTrainProposal()
        } else if (!isReturnActive) {
            InwardTrainNavigator.trackClickNoTrainProposal()
        }
    }

    fun setFareActive(fareActive: Boolean) {
        if (fareActive) {
            InwardProposalsCallbacks.clearAllProposals()
        } else if (!fareActive) {
            OutwardProposalsCallbacks.clearAllProposals()
        }
    }

    /**
     * A changed outward departure tracks a train-tab click; otherwise the wishes themselves are
     * tracked.
     */
    fun updateWishes(isOutwardDepartureChanged: Boolean, wishes: Wishes) {
        if (isOutwardDepartureChanged) {
            OutwardTrainNavigator.trackClickTrainTab()
        } else if (!isOutwardDepartureChanged) {
            OutwardTrainNavigator.trackProposalWishes(wishes)
        }
    }

    /**
     * Null proposals give false for both content flags and an empty journey metrics list, while
     * null alerts give a null searchError.
     */
    fun submitProposals(proposals: List<Journey>?, wishes: UserWishes, alerts: List<Alert>?, proposalType: Int, isStressMarketPricingRequired: Boolean, isCalendarEligible: Boolean, withTabbedUI: Boolean, withWeeklyProposals: Boolean, campaignParams: CampaignParams?, containsAlternativeMessage: Boolean) {
        val containsBlabla = proposals?.any { it.features.contains(JourneyFeature.CAR) } ?: false
        val containsFlixBus = proposals?.any { ProposalHelper2.hasAnyFlixbusProposal(it.proposals) } ?: false

        val journeyMetrics = proposals?.map { journeyMetrics(it) } ?: listOf()

        val searchError = alerts?.map { it.code }

        // Turns the stored start into elapsed time: a start of 1000 and a now of 1750 give 750.
        // Because the field is overwritten, setStartTime has to run again before the next call for
        // the value to be elapsed time.
        startTime = DateUtils.now() - startTime

        val metrics = ProposalEventData(
                wishesMetrics(wishes),
                AppPreferences2.getLocaleCurrency()?.name.orEmpty(),
                containsBlabla,
                containsFlixBus,
                journeyMetrics,
                proposalType == 3,
                isStressMarketPricingRequired,
                isCalendarEligible,
                withTabbedUI,
                withWeeklyProposals,
                searchError,
                campaignParams,
                containsAlternativeMessage
        )

        displayProposals(metrics, startTime)

        // The error message is shown only when campaign parameters exist, and only after the
        // proposals have been displayed.
        campaignParams?.let {
            showErrorMessage(it)
        }
    }
}
