package app.tracking.promo

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.hr.labels.DorrivanData
import app.dorrivan.tagging.DorrivanTagBuilder
import eulerian.metrics.EulerianManager

object PromoCodeEvents {

    fun showPromoCodeInput() {
        val pageName = "SaisieCodePromo"

        EulerianManager.trackPage(pageName)

        // This page alone builds its Dorrivan event from the shopper summary rather than the visit
        // tracker.
        val oData: DorrivanData = DorrivanTagBuilder.createShopperSummary()
        oData.pageName = pageName
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage(pageName)
    }

}
