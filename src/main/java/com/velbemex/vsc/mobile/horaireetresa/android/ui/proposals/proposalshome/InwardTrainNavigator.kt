/*
 * Acts as the inward proposals screen's navigator, but each overridden hook only sends an
 * analytics event and shows nothing. setLoading also records the current time through
 * setStartTime, and displayProposals forwards the end time it receives with the proposal event.
 * The static helpers below pass each user action straight to the matching inward event.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome

import app.booking.proposals.InwardProposalsEvents
import app.proposal.model.ProposalEventData
import app.deeplink.CampaignParams
import app.metrics.adjust.AdjustManager
import app.masking.DateUtils

object InwardTrainNavigator : ProposalsHomeBase() {

    /**
     * deepLinkSource is ignored here, and only a step event is sent.
     */
    override fun showErrorMessage(deepLinkSource: CampaignParams) {
        AdjustManager.trackStepL()
    }

    override fun setPassengerCount(passengerCount: Int) {
        InwardProposalsEvents.trackPageView(passengerCount)
    }

    /**
     * The start time is reset on every call, whether isLoading is true or false.
     */
    override fun setLoading(isLoading: Boolean) {
        InwardProposalsEvents.trackSearchInterstitial(isLoading)
        setStartTime(DateUtils.now())
    }

    override fun displayProposals(data: ProposalEventData, endTime: Long) {
        InwardProposalsEvents.trackProposal(data, endTime)
    }

    override fun showLoading() {
        InwardProposalsEvents.trackClickWeeklySchedule()
    }

    //region Tracking events

    @JvmStatic
    fun trackProposalsShown() = InwardProposalsEvents.trackProposalsShown()

    @JvmStatic
    fun trackClickNoTrainProposal() = InwardProposalsEvents.trackClickNoTrainProposal()

    @JvmStatic
    fun trackClickPreviousProposals() = InwardProposalsEvents.trackClickPreviousProposals()

    @JvmStatic
    fun trackClickNextProposals() = InwardProposalsEvents.trackClickNextProposals()

    //endregion
}
