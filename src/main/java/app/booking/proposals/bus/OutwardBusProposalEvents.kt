/*
 * Binds ProposalsEvents to the outward bus proposal page, "PropositionAllerBus", with isReturn and
 * isBusSearch both false. It adds a no-proposal page event and click tracking for booking FlixBus
 * and for the no-bus case.
 */
package app.booking.proposals.bus

import app.analytics.dorrivan.DorrivanManager
import app.booking.proposals.ProposalsEvents
import app.solraren.SolraRenManager
import app.hr.labels.HrLabels
import app.tracking.Tracking

internal object OutwardBusProposalEvents : ProposalsEvents() {

    override fun pageName() = "PropositionAllerBus"

    override fun isReturn() = false

    override fun isBusSearch() = false

    @JvmStatic
    fun trackClickBookFlixBus() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("PropositionAllerDeplieeFlixbus_Choisir")
        }
    }

    @JvmStatic
    fun trackOutwardBusProposal() {
        // isOutward receives isReturn(), which is false here. With hasNoProposal true and
        // isBusCopy false, createProposalEvent sets the display name
        // "PropositionAllerBus_SansBus".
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
            DorrivanManager.trackClick("PropositionAllerBus_SansBus")
        }
    }
}
