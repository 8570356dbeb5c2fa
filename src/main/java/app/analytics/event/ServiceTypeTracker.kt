/*
 * Maps a baggage option to a page name through TrackingEventFactory, then sends that page to
 * Eulerian, Dorrivan and SolraRen.
 */
package app.analytics.event

import app.analytics.dorrivan.DorrivanManager
import app.booking.model.BaggageOption
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

object ServiceTypeTracker {
    fun trackServiceType(type: BaggageOption) {
        // Options other than BAG or SMS give an empty name, and that name is still sent.
        val watsonPage = TrackingEventFactory.pageNameOf(type)
        val shopperSummary = TrackingEventFactory.createEvent()
        shopperSummary.pageName = watsonPage

        EulerianManager.trackPage(watsonPage)
        DorrivanManager.trackData(shopperSummary)
        SolraRenManager.trackPage(watsonPage)
    }
}
