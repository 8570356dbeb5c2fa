/*
 * Records the account-created success page to Eulerian, Dorrivan and SolraRen, and adds one extra
 * parameter to the Dorrivan event.
 */
package app.metrics.events.account

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

fun trackAccountCreatedConnect() {
    // Eulerian, Dorrivan and SolraRen all get the same page name.
    EulerianManager.trackPage("creationcompteSUCCESconnect")
    val event = EventFactory.newEvent()
    event.pageName = "creationcompteSUCCESconnect"
    // The parameter's key and value are the same string.
    event.putParameter("my.creationcompteconfaction", "my.creationcompteconfaction")
    DorrivanManager.trackData(event)
    SolraRenManager.trackPage("creationcompteSUCCESconnect")
}
