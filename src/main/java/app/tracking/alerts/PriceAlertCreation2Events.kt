/*
 * A top-level function, outside any object, that reports the second alert creation page to
 * Dorrivan and SolraRen.
 */
package app.tracking.alerts

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager

fun trackAlertCreation2() {
    val oData = AlertEventFactory.createEvent().apply { pageName = "AlertePPCreation2" }
    DorrivanManager.trackData(oData)
    SolraRenManager.trackPage("AlertePPCreation2")
}
