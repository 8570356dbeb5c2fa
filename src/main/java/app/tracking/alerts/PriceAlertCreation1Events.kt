/*
 * Reports the first alert creation page to Dorrivan and SolraRen, using the shared alert base plus
 * this page name as the Dorrivan event.
 */
package app.tracking.alerts

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager

object PriceAlertCreation1Events {

    fun trackAlertCreation1() {
        val oData = AlertEventFactory.createEvent().apply { pageName = "AlertePPCreation1" }
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("AlertePPCreation1")
    }

}
