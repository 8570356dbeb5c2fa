/*
 * Reports the AjoutCompagnonInformation page view to Eulerian, Dorrivan and SolraRen, in that
 * order, each under the same page name.
 */
package app.metrics.companion

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.dorrivan.tagging.DorrivanTagBuilder
import eulerian.metrics.EulerianManager

object AjoutCompagnonEvents {

    fun track() {
        EulerianManager.trackPage("AjoutCompagnonInformation")
        // Built with DorrivanTagBuilder.createVisiteTracker rather than EventFactory.newEvent;
        // Eulerian gets the page first.
        val tracker = DorrivanTagBuilder.createVisiteTracker().apply {
            pageName = "AjoutCompagnonInformation"
        }

        // Dorrivan's tracker and SolraRen's string must carry the same name to stay matched.
        DorrivanManager.trackData(tracker)
        SolraRenManager.trackPage("AjoutCompagnonInformation")
    }
}
