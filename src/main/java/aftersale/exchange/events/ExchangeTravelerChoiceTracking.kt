package aftersale.exchange.events

import app.analytics.dorrivan.DorrivanManager
import eulerian.metrics.EulerianManager

object ExchangeTravelerChoiceTracking {

    fun trackTravelerChoice() {
        val data = PageDataFactory.createBaseData()
        // The Dorrivan and Eulerian page names must stay identical.
        data.pageName =  "MonVoyageEchangeChoixVoyageur"
        DorrivanManager.trackData(data)
        EulerianManager.trackPage("MonVoyageEchangeChoixVoyageur")
    }
}
