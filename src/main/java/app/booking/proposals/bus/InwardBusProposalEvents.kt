/*
 * Binds ProposalsEvents to the return bus proposal page, "PropositionRetourBus", with isReturn
 * true and isBusSearch false. It adds tracking for the case with no bus offered.
 */
package app.booking.proposals.bus

import app.analytics.dorrivan.DorrivanManager
import app.booking.proposals.ProposalsEvents
import app.solraren.SolraRenManager
import app.hr.labels.HrLabels
import app.tracking.Tracking

internal object InwardBusProposalEvents : ProposalsEvents() {

    override fun pageName() = "PropositionRetourBus"

    override fun isReturn() = true

    override fun isBusSearch() = false

    @JvmStatic
    fun trackReturnBusProposal() {
        // hasNoProposal is always true here. Passing isOutward true and isBusCopy false makes
        // createProposalEvent set the display name "PropositionRetourBus_SansBus".
        DorrivanManager.trackData(
            ProposalsEvents.createProposalEvent(
                pageName = pageName(),
                rubriqueTrain = HrLabels.busVenteBusWording,
                isOutward = isReturn(),
                hasNoProposal = true,
                isBusCopy = isBusSearch()
            )
        )
        SolraRenManager.trackPage(pageName())
    }

    fun trackClickNoBusProposal() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("PropositionRetourBus_SansBus")
        }
    }
}
