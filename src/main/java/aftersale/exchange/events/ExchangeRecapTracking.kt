/*
 * Reports the exchange recap screen under one page name to Eulerian first, then to Dorrivan with
 * base page data, then to SolraRen.
 */
package aftersale.exchange.events

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager

object ExchangeRecapTracking {

    fun trackExchangeRecap() {
        EulerianManager.trackPage("ExchangeTransactionRecap")

        val data = PageDataFactory.createBaseData()
        data.pageName = "ExchangeTransactionRecap"
        DorrivanManager.trackData(data)

        SolraRenManager.trackPage("ExchangeTransactionRecap")
    }
}
