/*
 * Reports the second reduction card list page, with each public show function delegating to one
 * private tracker. Both trackers send MaCarteReductionListe2 to Dorrivan and SolraRen and differ
 * only in the Dorrivan base: EventFactory in the booking flow, the visit tracker otherwise.
 */
package app.tracking.list

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.hr.labels.DorrivanData
import app.metrics.events.account.EventFactory
import app.dorrivan.tagging.DorrivanTagBuilder

object ReductionCard2Events {

    private fun trackBookingReductionCard2() {
        val oData: DorrivanData = EventFactory.newEvent()
        oData.pageName = "MaCarteReductionListe2"
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("MaCarteReductionListe2")
    }

    private fun trackReductionCard2() {
        val oData: DorrivanData = DorrivanTagBuilder.createVisiteTracker()
        oData.pageName = "MaCarteReductionListe2"
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("MaCarteReductionListe2")
    }

    fun showBookingReductionCard2() {
        trackBookingReductionCard2()
    }

    fun showReductionCard2() {
        trackReductionCard2()
    }
}
