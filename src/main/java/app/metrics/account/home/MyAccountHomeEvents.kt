/*
 * Reports account home screen events: a disconnect click goes to Dorrivan inside Tracking's
 * launchNonCancellable block, and the home page appearance goes straight to Eulerian, Dorrivan and
 * SolraRen in turn from the caller.
 */
package app.metrics.account.home

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.deeplink.CampaignParams
import app.metrics.events.account.EventFactory
import app.tracking.Tracking
import eulerian.metrics.EulerianManager

object MyAccountHomeEvents {

    @JvmStatic
    fun trackClickDisconnect() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick(
                "MonCompte_deconnecter",
            )
        }
    }

    /**
     * Sends "MonCompte" to Eulerian, Dorrivan and SolraRen. With null campaignParams,
     * Eulerian gets an empty query map and Dorrivan a null userProfile.
     */
    fun trackAccountHomeAppear(campaignParams: CampaignParams?, creationActivation: Boolean) {
        EulerianManager.trackPage(
            "MonCompte",
            campaignParams?.toQueryMap() ?: emptyMap(),
        )

        DorrivanManager.trackData(
            EventFactory.newEvent().apply {
                pageName = "MonCompte"
                userProfile = campaignParams
                // The extra parameter is added only when creationActivation is true, with its key
                // and value set to the same string.
                if (creationActivation) {
                    putParameter("my.creationcompteactivation", "my.creationcompteactivation")
                }
            },
        )

        SolraRenManager.trackPage("MonCompte")
    }
}
