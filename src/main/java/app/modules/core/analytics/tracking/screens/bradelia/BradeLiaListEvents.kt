package app.modules.core.analytics.tracking.screens.bradelia

import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

/**
 * Page views of the commercial card list; the booking flow reports its own page name.
 */
object BradeLiaListEvents {

    fun trackDisplay() = trackPage("ListeCartesReduction")

    fun trackBookingFlowDisplay() = trackPage("Reservation_ListeCartesReduction")

    private fun trackPage(pageName: String) {
        EulerianManager.trackPage(pageName)
        SolraRenManager.trackPage(pageName)
    }
}
