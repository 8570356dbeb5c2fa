package app.analytics.event

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.dorrivan.tagging.DorrivanTagBuilder
import eulerian.metrics.EulerianManager

/**
 * Reports one page name to Eulerian, Dorrivan and SolraRen; keep the three names identical.
 */
object RetraitModeTracker {
    fun trackModeRetrait() {
        EulerianManager.trackPage("ModeRetrait")
        val shopperSummary = DorrivanTagBuilder.createShopperSummary()
        shopperSummary.pageName = "ModeRetrait"
        DorrivanManager.trackData(shopperSummary)
        SolraRenManager.trackPage("ModeRetrait")
    }
}
