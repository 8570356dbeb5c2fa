package app.tracking.alerts

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

object AlertRecapEvents {
    fun trackAlertRecap() {
        // This follows the same order as the other alert results: Eulerian, then Dorrivan, then
        // SolraRen.
        EulerianManager.trackPage("AlertePPRecapAR")

        val oData = AlertEventFactory.createEvent()
        oData.pageName = "AlertePPRecapAR"
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("AlertePPRecapAR")
    }

}
