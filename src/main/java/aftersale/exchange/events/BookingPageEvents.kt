/*
 * Sends one booking page view to Dorrivan and Eulerian under the same hard-coded page name,
 * starting the Dorrivan payload from the factory's base data.
 */
package aftersale.exchange.events

import app.analytics.dorrivan.DorrivanManager
import eulerian.metrics.EulerianManager

internal object BookingPageEvents {

    internal fun trackBookingPage() {
        val data = PageDataFactory.createBaseData()
        data.pageName = "MonVoyageEchangeBooking"
        DorrivanManager.trackData(data)
        EulerianManager.trackPage(pageName = "MonVoyageEchangeBooking")
    }

}
