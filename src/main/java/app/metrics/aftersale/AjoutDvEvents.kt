package app.metrics.aftersale

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.deeplink.CampaignParams

/**
 * Additional analytics events for the Ajout DV Screen.
 */
object AjoutDvEvents {

    /**
     * Track Ajout DV
     */
    fun trackAjoutDv(campaignParams: CampaignParams?) {
        val dorrivanData = VisitEventFactory.createVisitEvent()
        dorrivanData.pageName = "AjoutDV"
        // campaignParams is passed as-is, so a null argument leaves userProfile null.
        dorrivanData.userProfile = campaignParams

        DorrivanManager.trackData(dorrivanData)
        SolraRenManager.trackPage("AjoutDV")
    }
}
