/*
 * Reports the alert result return page to three trackers, using the shared alert event from
 * AlertEventFactory as the Dorrivan base.
 */
package app.tracking.alerts

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

object AlertResultReturnEvents {
    fun trackAlertResultReturn() {
        // Eulerian is told first, then Dorrivan and SolraRen, all with
        // AlertePPResultatRetour.
        EulerianManager.trackPage("AlertePPResultatRetour")

        // pageName is the only field added to the factory defaults, and no userProfile is set
        // here.
        val oData = AlertEventFactory.createEvent().apply {
            pageName = "AlertePPResultatRetour"
        }
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("AlertePPResultatRetour")
    }

}
