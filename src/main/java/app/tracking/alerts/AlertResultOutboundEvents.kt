package app.tracking.alerts

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.deeplink.CampaignParams
import eulerian.metrics.EulerianManager

object AlertResultOutboundEvents {

    fun trackAlertResultOutbound(campaignParams: CampaignParams?) {
        // Null campaign params send an empty parameter map to Eulerian and a null userProfile to
        // Dorrivan.
        val paramsMap = campaignParams?.toQueryMap() ?: emptyMap()
        EulerianManager.trackPage("AlertePPResultatAller", paramsMap)

        val oData = AlertEventFactory.createEvent().apply {
            pageName = "AlertePPResultatAller"
            userProfile = campaignParams
        }
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("AlertePPResultatAller")
    }

}
