/*
 * Reports the add-code page as "CAF:AjoutCode" to Eulerian, then as a shopper event to Dorrivan,
 * then to SolraRen, in that order.
 */
package events.bradelia

import app.solraren.SolraRenManager
import app.analytics.dorrivan.DorrivanManager
import eulerian.metrics.EulerianManager

object BradeLiaAddCodeEvents {
  fun trackAddCode() {
    EulerianManager.trackPage("CAF:AjoutCode")

    val aNewEvent = BradeLiaMetricsHelper.createShopperEvent()
    aNewEvent.pageName = "CAF:AjoutCode"
    DorrivanManager.trackData(aNewEvent)

    SolraRenManager.trackPage("CAF:AjoutCode")
  }

}
