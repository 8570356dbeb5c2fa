package app.modules.core.analytics.tracking.screens.bradelia

import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

/**
 * Page views of the card search inside one category; the booking flow reports its own page name.
 */
object BradeLiaSearchInCategoryEvents {

    fun trackDisplay() = trackPage("RechercheCartesReduction")

    fun trackBookingFlowDisplay() = trackPage("Reservation_RechercheCartesReduction")

    private fun trackPage(pageName: String) {
        EulerianManager.trackPage(pageName)
        SolraRenManager.trackPage(pageName)
    }
}
