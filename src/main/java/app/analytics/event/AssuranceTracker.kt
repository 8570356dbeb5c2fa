/*
 * Sends the Assurance page view to Eulerian, Dorrivan and SolraRen, in that order, each under the
 * same hard-coded page name.
 */
package app.analytics.event

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.dorrivan.tagging.DorrivanTagBuilder
import eulerian.metrics.EulerianManager

object AssuranceTracker {
    fun trackAssurance() {
        EulerianManager.trackPage("Assurance")
        // Starts from the builder's default summary, and only pageName is overridden.
        val shopperSummary = DorrivanTagBuilder.createShopperSummary()
        shopperSummary.pageName = "Assurance"
        DorrivanManager.trackData(shopperSummary)
        SolraRenManager.trackPage("Assurance")
    }
}
