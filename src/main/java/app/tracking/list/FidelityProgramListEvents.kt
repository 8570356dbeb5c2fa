/*
 * Reports the list page for either fidelity programs or traveler types, choosing both the page
 * name and the Dorrivan event builder from one flag.
 */
package app.tracking.list

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import app.dorrivan.tagging.DorrivanTagBuilder
import app.tracking.Tracking

object FidelityProgramListEvents {

    fun trackPageAppear(isFidelityProgram: Boolean) {
        Tracking.launchNonCancellable {
            val pageName = if(isFidelityProgram) "ProgrammeFideliteListe" else "TypeVoyageurListe"
            // true gives ProgrammeFideliteListe from EventFactory.newEvent(), and false gives
            // TypeVoyageurListe from the visit tracker. this.pageName targets the event property,
            // since inside apply the local pageName would shadow it.
            val oData = if(isFidelityProgram) EventFactory.newEvent().apply { this.pageName = pageName } else DorrivanTagBuilder.createVisiteTracker().apply { this.pageName = pageName }
            DorrivanManager.trackData(oData)
            SolraRenManager.trackPage(pageName)
        }
    }
}
