package app.tracking.list

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import app.dorrivan.tagging.DorrivanTagBuilder
import eulerian.metrics.EulerianManager

object TravelerListEvents {

    private fun trackBookingTravelerListPage() {
        val pageName = "TypeVoyageurListe"
        val oData = EventFactory.newEvent()
        oData.pageName = pageName
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage(pageName)
    }

    /**
     * Eulerian receives the page name alone, with no event object.
     */
    private fun trackTravelerListPageAppear() {
        val pageName = "TypeVoyageurListe"
        EulerianManager.trackPage(pageName)
    }

    private fun trackTravelerListPage() {
        val pageName = "TypeVoyageurListe"
        val oData = DorrivanTagBuilder.createVisiteTracker()
        oData.pageName = pageName
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage(pageName)
    }

    /**
     * Both entry points send the Eulerian page first. They differ only in how the Dorrivan event
     * is built: EventFactory for booking, the visit tracker otherwise.
     */
    fun showTravelerListFromBooking() {
        trackTravelerListPageAppear()
        trackBookingTravelerListPage()
    }
    fun showTravelerList() {
        trackTravelerListPageAppear()
        trackTravelerListPage()
    }

}
