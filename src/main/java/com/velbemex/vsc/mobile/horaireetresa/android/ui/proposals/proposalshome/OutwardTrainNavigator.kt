/*
 * Outward counterpart of the inward navigator: its overridden hooks send outward analytics events
 * instead of showing anything. setLoading stamps a new start time on each call, and
 * displayProposals forwards the proposal data and end time. The static helpers map user actions
 * such as tab clicks, paging, alert prompts and age entry one-to-one onto outward events.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import app.booking.proposals.OutwardProposalsEvents
import app.proposal.model.ProposalEventData
import app.proposal.model.Wishes
import app.deeplink.CampaignParams
import app.metrics.adjust.AdjustManager
import app.masking.DateUtils

object OutwardTrainNavigator : ProposalsHomeBase() {

    /**
     * Unlike the inward version, the deep-link campaign parameters are passed along with the step
     * event.
     */
    override fun showErrorMessage(deepLinkSource: CampaignParams) {
        AdjustManager.trackStepN(deepLinkSource)
    }

    override fun setPassengerCount(passengerCount: Int) {
        OutwardProposalsEvents.trackPageView(passengerCount)
    }

    /**
     * The start time is replaced on every call, so the most recent call wins.
     */
    override fun setLoading(isLoading: Boolean) {
        OutwardProposalsEvents.trackSearchInterstitial(isLoading)
        setStartTime(DateUtils.now())
    }

    override fun displayProposals(data: ProposalEventData, endTime: Long) {
        // Unlike the inward event, this call passes an extra argument that is always true.
        OutwardProposalsEvents.trackProposal(data, endTime, true)
    }

    override fun showLoading() {
        // Only a schedule-click event is sent; no loading state is shown.
        OutwardProposalsEvents.trackSemainierScheduleClick()
    }

    //region Tracking events

    @JvmStatic
    fun trackClickNextProposals() = OutwardProposalsEvents.trackClickNextProposals()

    @JvmStatic
    fun trackClickPreviousProposals() = OutwardProposalsEvents.trackClickPreviousProposals()

    @JvmStatic
    fun trackClickNoTrainProposal() = OutwardProposalsEvents.trackClickNoTrainProposal()

    @JvmStatic
    fun trackProposalWishes(wishes: Wishes) = OutwardProposalsEvents.trackProposalWishes(wishes)

    @JvmStatic
    fun trackClickAlternativeItinerarySelected() = OutwardProposalsEvents.trackClickAlternativeItinerarySelected()

    @JvmStatic
    fun trackClickTelroNoPushDeny() = OutwardProposalsEvents.trackClickTelroNoPushDeny()

    @JvmStatic
    fun trackClickTelroNoPushCreate() = OutwardProposalsEvents.trackClickTelroNoPushCreate()

    @JvmStatic
    fun trackAgeEntry() = OutwardProposalsEvents.trackAgeEntry()

    @JvmStatic
    fun trackClickCdpProposal() = OutwardProposalsEvents.trackClickCDPProposal()

    @JvmStatic
    fun trackClickCdpSemainier() = OutwardProposalsEvents.trackClickCDPSemainier()

    @JvmStatic
    fun trackClickBusTab() = OutwardProposalsEvents.trackClickBusTab()

    fun trackClickTrainTab() = OutwardProposalsEvents.trackClickTrainTab()

    //endregion
}
