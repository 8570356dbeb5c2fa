/*
 * Reports the exchange trip-choice screen to Dorrivan, using base page data, and to Eulerian, both
 * under the same page name.
 */
package aftersale.exchange.events

import app.analytics.dorrivan.DorrivanManager
import eulerian.metrics.EulerianManager

object ExchangeTripChoiceTracking {
    fun trackTripChoice() {
        val data = PageDataFactory.createBaseData()
        data.pageName =  "MonVoyageEchangeChoixDuTrajet"

        DorrivanManager.trackData(data)
        EulerianManager.trackPage("MonVoyageEchangeChoixDuTrajet")
    }
}
