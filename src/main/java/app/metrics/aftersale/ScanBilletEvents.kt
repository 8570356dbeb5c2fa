package app.metrics.aftersale

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

/**
 * Additional analytics events for the Scan Billet Screen.
 */
object ScanBilletEvents {

    /**
     * Track Scan Billet
     */
    fun trackScanBillet() {
        // Eulerian is tracked before the Dorrivan event is built. The same "ScanBillet" name goes
        // to every tracker.
        EulerianManager.trackPage("ScanBillet")
        val dorrivanData = VisitEventFactory.createVisitEvent()
        dorrivanData.pageName = "ScanBillet"

        DorrivanManager.trackData(dorrivanData)
        SolraRenManager.trackPage("ScanBillet")
    }
}
