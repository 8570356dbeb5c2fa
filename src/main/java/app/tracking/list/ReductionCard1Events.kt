/*
 * Reports the first reduction card list page, with each public show function delegating to one
 * private tracker. Both trackers send MaCarteReductionListe1 to Dorrivan and SolraRen and differ
 * only in the Dorrivan base: EventFactory in the booking flow, the visit tracker otherwise.
 */
package app.tracking.list

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.hr.labels.DorrivanData
import app.metrics.events.account.EventFactory
import app.dorrivan.tagging.DorrivanTagBuilder

object ReductionCard1Events {

    private fun trackBookingReductionCard1() {
        val oData: DorrivanData = EventFactory.newEvent()
        oData.pageName = "MaCarteReductionListe1"
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("MaCarteReductionListe1")
    }

    private fun trackReductionCard1() {
        val oData: DorrivanData = DorrivanTagBuilder.createVisiteTracker()
        oData.pageName = "MaCarteReductionListe1"
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("MaCarteReductionListe1")
    }

    fun showBookingReductionCard1() {
        trackBookingReductionCard1()
    }

    fun showReductionCard1() {
        trackReductionCard1()
    }

}
