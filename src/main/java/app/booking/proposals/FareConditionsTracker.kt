package app.booking.proposals

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.hr.labels.HrLabels
import eulerian.metrics.EulerianManager

/**
 * Tracker for the Fare Conditions screen.
 */
object FareConditionsTracker {

    /**
     * Tracks the Fare Conditions screen on all analytics platforms.
     * Pure tracking logic — no Android UI dependencies.
     */
    fun trackFareConditions() {
        // The same page name goes to Eulerian, Dorrivan and SolraRen, so changing it renames
        // the screen on all three.
        val pageName = "ConditionsTarifaires"
        // Always uses the train sale subpage; there is no bus variant.
        val rubriqueTrain = HrLabels.trainVenteTrainWording

        // Eulerian
        EulerianManager.trackPage(pageName)

        // Dorrivan
        DorrivanManager.trackData(
            ProposalTracker.typedPage(
                pageName = pageName,
                typePage = "Shopper",
                typeProduitDepartement = HrLabels.trainShopperWording,
                rubrique = rubriqueTrain
            )
        )

        // SolraRen
        SolraRenManager.trackPage(pageName)
    }
}
