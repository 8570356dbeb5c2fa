/*
 * Sends one page name to Eulerian, SolraRen and Dorrivan, the last through an EventFactory event
 * with default labels.
 */
package app.metrics.events.account

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

fun trackPushCclConnect() {
    EulerianManager.trackPage("PushCCLconnect")
    val event = EventFactory.newEvent()
    event.pageName = "PushCCLconnect"
    DorrivanManager.trackData(event)
    SolraRenManager.trackPage("PushCCLconnect")
}
