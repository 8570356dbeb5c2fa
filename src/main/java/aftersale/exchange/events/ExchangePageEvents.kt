package aftersale.exchange.events

import app.analytics.dorrivan.DorrivanManager
import app.metrics.aftersale.VisitEventFactory
import eulerian.metrics.EulerianManager

internal object ExchangePageEvents {

    /**
     * Reports the same page name to both Dorrivan and Eulerian.
     */
    internal fun trackPage(
            page: String
    ) {
        val data = VisitEventFactory.createVisitEvent()
        data.pageName = page
        DorrivanManager.trackData(data)

        EulerianManager.trackPage(pageName = page)
    }


}
