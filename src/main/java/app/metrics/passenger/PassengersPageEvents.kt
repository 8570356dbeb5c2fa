package app.metrics.passenger

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.dorrivan.tagging.DorrivanTagBuilder

/**
 * Page-view events for the passenger-information page.
 *
 * A lighter counterpart to [PassengersInformationEvents]: it only records the page view
 * to Dorrivan and SolraRen (no Evtetra report here).
 */
internal object PassengersPageEvents {

    /**
     * Tracks the page currently shown (both Dorrivan and SolraRen).
     */
    fun trackPage() {
        // The same page name is sent to both Dorrivan and SolraRen, so change the two
        // literals together.
        val dorrivanTagBuilder = DorrivanTagBuilder.createShopperSummary()
        dorrivanTagBuilder.pageName = "SaisieCoordonnees"
        DorrivanManager.trackData(dorrivanTagBuilder)
        // This runs synchronously on the caller's thread, after the Dorrivan call returns.
        SolraRenManager.trackPage("SaisieCoordonnees")
    }
}
