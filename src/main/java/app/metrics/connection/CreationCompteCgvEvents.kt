/*
 * Reports the account-creation terms page to Eulerian first, then as a tracker to Dorrivan and as
 * a plain name to SolraRen, all under one page name.
 */
package app.metrics.connection

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import eulerian.metrics.EulerianManager

object CreationCompteCgvEvents {

    fun trackCreationCompteCgv() {
        EulerianManager.trackPage("creationcompteCGVconnect")
        val tracker = EventFactory.newEvent().apply {
            pageName = "creationcompteCGVconnect"
        }

        DorrivanManager.trackData(tracker)
        SolraRenManager.trackPage("creationcompteCGVconnect")
    }
}
