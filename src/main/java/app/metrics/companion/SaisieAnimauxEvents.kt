package app.metrics.companion

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import eulerian.metrics.EulerianManager

object SaisieAnimauxEvents {

    fun track() {
        // Eulerian, Dorrivan and SolraRen all receive the same page name; change all three
        // together.
        EulerianManager.trackPage("SaisieAnimauxCCL")

        val tracker = EventFactory.newEvent().apply {
            pageName = "SaisieAnimauxCCL"
        }

        DorrivanManager.trackData(tracker)
        SolraRenManager.trackPage("SaisieAnimauxCCL")
    }
}
