/*
 * Sends the trip-detail and basket page views. trackVoyageDetail sends DetailVoyage to Eulerian,
 * Dorrivan and SolraRen, and it replaces the summary's fidelityStatus with an HrLabels wording.
 */
package app.analytics.event

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.hr.labels.HrLabels
import app.dorrivan.tagging.DorrivanTagBuilder
import eulerian.metrics.EulerianManager

object VoyageDetailTracker {
    fun trackVoyageDetail() {
        val fidelityStatus = HrLabels.trainVenteTrainWording
        EulerianManager.trackPage("DetailVoyage")

        // Starts from the builder's default summary; pageName and fidelityStatus are the only
        // fields changed here.
        val shopperSummary = DorrivanTagBuilder.createShopperSummary()
        shopperSummary.pageName = "DetailVoyage"
        shopperSummary.fidelityStatus = fidelityStatus
        DorrivanManager.trackData(shopperSummary)
        SolraRenManager.trackPage("DetailVoyage")
    }

    /**
     * Basket page goes to SolraRen only; Eulerian and Dorrivan get no hit.
     */
    fun trackPanier() {
        SolraRenManager.trackPage("Panier")
    }
}
