/*
 * Sends fare-choice tracking: Dorrivan click tags for the bus fare conditions link, and a
 * ChoixDuTarif page event for Dorrivan and SolraRen.
 */
package app.booking.proposals

import app.tracking.Tracking
import app.solraren.SolraRenManager
import app.analytics.dorrivan.DorrivanManager
import app.hr.labels.HrLabels

object FareChoiceEvents {
    @JvmStatic
    fun trackClickBusFaresConditions(isDetailsTicket: Boolean) {
        Tracking.launchNonCancellable {
            // isDetailsTicket picks the tag. True sends the PropositionAllerDeplieeFlixbus tag,
            // and false sends the PropositionAllerBus one.
            if (isDetailsTicket) {
                DorrivanManager.trackClick("PropositionAllerDeplieeFlixbus_ConditionsFlixbus")
            } else {
                DorrivanManager.trackClick("PropositionAllerBus_conditions")
            }
        }
    }

    fun trackChoixDuTarif() {
        val env = HrLabels.trainVenteTrainWording
        val pageData = ProposalTracker.typedPage(
            "ChoixDuTarif",
            "Shopper",
            HrLabels.trainShopperWording,
            env
        )
        // This page reaches only Dorrivan and SolraRen. Eulerian is not called here.
        DorrivanManager.trackData(pageData)
        // SolraRen gets the bare name, which must match the name passed to typedPage above.
        SolraRenManager.trackPage("ChoixDuTarif")
    }
}
