package app.metrics.aftersale

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

/**
 * Additional analytics events for the Wifi Abord Tuto Screen.
 */
object WifiAbordTutoEvents {

    /**
     * Track Wifi Abord Tuto
     */
    fun trackWifiAbordTuto() {
        // Eulerian is tracked first. Every tracker uses the same "Wifiabordtuto" casing.
        EulerianManager.trackPage("Wifiabordtuto")
        val dorrivanData = VisitEventFactory.createVisitEvent()
        dorrivanData.pageName = "Wifiabordtuto"

        DorrivanManager.trackData(dorrivanData)
        SolraRenManager.trackPage("Wifiabordtuto")
    }
}
