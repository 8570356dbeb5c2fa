/*
 * Reports the inward proposal list as a ProposalsEvents subclass whose overrides supply the page
 * name and the return and bus flags. The click methods send fixed PropositionRetour tags to
 * Dorrivan. trackProposalsShown builds its page event through the inherited createProposalEvent
 * from those overrides, then sends the same pageName() to SolraRen.
 */
package app.booking.proposals

import app.tracking.Tracking
import app.solraren.SolraRenManager
import app.analytics.dorrivan.DorrivanManager
import app.hr.labels.HrLabels

object InwardProposalsEvents : ProposalsEvents() {
    @JvmStatic
    fun trackClickNextProposals() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("PropositionRetour_trajetsuivant")
        }
    }

    @JvmStatic
    fun trackClickNoTrainProposal() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("PropositionRetour_SansTrain")
        }
    }

    @JvmStatic
    fun trackClickPreviousProposals() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("PropositionRetour_trajetprecedent")
        }
    }

    fun trackClickWeeklySchedule() {
        DorrivanManager.trackClick("PropositionRetour_semainier-clichoraires")
    }

    @JvmStatic
    fun trackProposalsShown() {
        // The fourth argument is a literal true, while the return and bus flags come from the
        // overrides below.
        val eventData = createProposalEvent(
            pageName(),
            HrLabels.trainVenteTrainWording,
            isReturn(),
            true,
            isBusSearch()
        )
        DorrivanManager.trackData(eventData)
        SolraRenManager.trackPage(pageName())
    }

    /**
     * Also passed to SolraRen, which keeps both page names aligned. Both flags are fixed to
     * true for every inward event.
     */
    override fun pageName(): String = "PropositionRetour"
    override fun isReturn(): Boolean = true
    override fun isBusSearch(): Boolean = true
}
