package app.tracking.list

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.hr.labels.DorrivanData
import app.metrics.events.account.EventFactory
import app.dorrivan.tagging.DorrivanTagBuilder

object TravelerTypeEvents {


    //region BOOKING
    private fun trackBookingTravelerList() {
        // The booking flow builds the event with EventFactory, and the non-booking flow below uses
        // the visit tracker. Both send the same TypeVoyageurListe page name to Dorrivan and
        // SolraRen.
        val oData: DorrivanData = EventFactory.newEvent()
        oData.pageName = "TypeVoyageurListe"
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("TypeVoyageurListe")
    }

    private fun trackTravelerList() {
        val oData: DorrivanData = DorrivanTagBuilder.createVisiteTracker()
        oData.pageName = "TypeVoyageurListe"
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("TypeVoyageurListe")
    }


    fun showBookingTravelerList() {
        trackBookingTravelerList()
    }

    fun showTravelerList() {
        trackTravelerList()
    }
    //endregion
}
