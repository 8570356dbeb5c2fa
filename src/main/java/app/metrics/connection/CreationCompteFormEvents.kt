/*
 * Reports the account-creation form page to Dorrivan and SolraRen under one page name; unlike the
 * terms page, it sends nothing to Eulerian.
 */
package app.metrics.connection

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory

object CreationCompteFormEvents {

    fun trackCreationCompteForm() {
        val tracker = EventFactory.newEvent().apply {
            pageName = "creationcompteFORMconnect"
        }

        DorrivanManager.trackData(tracker)
        SolraRenManager.trackPage("creationcompteFORMconnect")
    }
}
