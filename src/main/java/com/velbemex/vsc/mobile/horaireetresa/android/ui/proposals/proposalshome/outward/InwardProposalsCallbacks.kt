/*
 * Turns the proposals-home callbacks into inward bus analytics events. Being an object, it is one
 * shared instance for every fragment that returns it. setLoading ignores its flag and only records
 * the current time as start time, while showLoading and showErrorMessage do nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.outward

import app.deeplink.CampaignParams
import app.booking.proposals.bus.InwardBusProposalEvents
import app.proposal.model.ProposalEventData
import app.masking.DateUtils
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.ProposalsHomeBase

object InwardProposalsCallbacks : ProposalsHomeBase() {

    override fun setLoading(loading: Boolean) {
        setStartTime(DateUtils.now())
    }

    /**
     * JvmStatic exposes this as a static method to Java callers.
     */
    @JvmStatic
    fun clearProposals() {
        InwardBusProposalEvents.trackClickNoBusProposal()
    }

    @JvmStatic
    fun clearAllProposals() {
        InwardBusProposalEvents.trackReturnBusProposal()
    }

    override fun showLoading() {
    }

    override fun showErrorMessage(deepLinkSource: CampaignParams) {
    }

    override fun setPassengerCount(count: Int) {
        // The passenger count is only sent as the page-view event.
        InwardBusProposalEvents.trackPageView(count)
    }

    override fun displayProposals(data: ProposalEventData, processingTime: Long) {
        InwardBusProposalEvents.trackProposal(data, processingTime)
    }
}
