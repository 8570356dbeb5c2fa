package aftersale.exchange.events

import app.analytics.dorrivan.DorrivanManager

object PageTracking {

    fun trackPage(page: String) {
        val data = PageDataFactory.createBaseData()
        data.pageName = page

        // Only Dorrivan is notified here, unlike the other page trackers, which also call
        // Eulerian.
        DorrivanManager.trackData(data)
    }
}
