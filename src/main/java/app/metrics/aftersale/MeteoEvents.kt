/*
 * Reports the "Meteo" page view to Eulerian, Dorrivan and SolraRen, in that order, on the caller's
 * thread.
 */
package app.metrics.aftersale

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

fun trackMeteoPageAppear() {
    EulerianManager.trackPage("Meteo")
    val visitEvent = VisitEventFactory.createVisitEvent().apply {
        pageName = "Meteo"
    }
    DorrivanManager.trackData(visitEvent)
    SolraRenManager.trackPage("Meteo")
}
