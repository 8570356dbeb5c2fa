/*
 * Records the AlerteResa screen and its AlerteResa_PoursuitePanier variant. Each method sends the
 * same page name to Eulerian, then Dorrivan, then SolraRen. Dorrivan gets a typed Shopper page
 * built by ProposalTracker from the two HrLabels wordings, while the other two get only the name
 * string.
 */
package app.booking.proposals

import app.tracking.Tracking
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager
import app.analytics.dorrivan.DorrivanManager
import app.hr.labels.HrLabels

object AlerteResaEvents {
    @JvmStatic
    fun trackAlerteResa() {
        EulerianManager.trackPage("AlerteResa")
        DorrivanManager.trackData(
            ProposalTracker.typedPage(
                "AlerteResa",
                "Shopper",
                HrLabels.trainShopperWording,
                HrLabels.trainVenteTrainWording
            )
        )
        SolraRenManager.trackPage("AlerteResa")
    }

    @JvmStatic
    fun trackAlerteResaPoursuitePanier() {
        // This is the same three-call sequence as trackAlerteResa with the suffixed name, and the
        // name is written out three times, so a rename must change all three.
        EulerianManager.trackPage("AlerteResa_PoursuitePanier")
        DorrivanManager.trackData(
            ProposalTracker.typedPage(
                "AlerteResa_PoursuitePanier",
                "Shopper",
                HrLabels.trainShopperWording,
                HrLabels.trainVenteTrainWording
            )
        )
        SolraRenManager.trackPage("AlerteResa_PoursuitePanier")
    }
}
