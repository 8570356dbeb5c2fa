/*
 * Reports two passenger pages to Dorrivan and SolraRen: the add-passenger list, built on the visit
 * tracker, and the companion type input, built on EventFactory.newEvent().
 */
package app.tracking.list

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import app.dorrivan.tagging.DorrivanTagBuilder

object PassengerListEvents {

    fun trackAddPassenger() {
        val oData = DorrivanTagBuilder.createVisiteTracker()
        oData.pageName = "AjoutPassagerListe"
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("AjoutPassagerListe")
    }

    fun trackCompanionTypeInput() {
        // Unlike trackAddPassenger, this event starts from EventFactory rather than from the visit
        // tracker.
        val oData = EventFactory.newEvent()
        oData.pageName = "SaisieTypeCompagnonCCL"
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("SaisieTypeCompagnonCCL")
    }

}
