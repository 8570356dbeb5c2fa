/*
 * Tracks the waiting-for-activation screen: the page view goes to Eulerian, Dorrivan and SolraRen,
 * while the open-mailbox button click goes only to Dorrivan.
 */
package app.metrics.events.account

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager
import app.tracking.Tracking

fun trackClickOpenMailBox() {
    Tracking.launchNonCancellable {
        // The click label is the page name with a button suffix.
        DorrivanManager.trackClick("creationcompteACTIVATIONconnect_boutonmessagerie")
    }
}

fun trackActivationConnect() {
    // Eulerian, Dorrivan and SolraRen all get the same page name.
    EulerianManager.trackPage("creationcompteACTIVATIONconnect")
    val event = EventFactory.newEvent()
    event.pageName = "creationcompteACTIVATIONconnect"
    DorrivanManager.trackData(event)
    SolraRenManager.trackPage("creationcompteACTIVATIONconnect")
}
