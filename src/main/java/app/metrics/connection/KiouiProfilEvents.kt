/*
 * Reports the Kioui profile page to three services. Dorrivan gets a tracker whose user profile is
 * the campaign parameters, which may be null, while SolraRen and Evtetra get only the page name.
 */
package app.metrics.connection

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.deeplink.CampaignParams
import app.metrics.events.account.EventFactory
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager

object KiouiProfilEvents {

    fun trackKiouiProfil(params: CampaignParams?) {
        val tracker =
                EventFactory.newEvent().apply {
                    this.userProfile = params
                    pageName = "KiouiProfil"
                }

        DorrivanManager.trackData(tracker)
        SolraRenManager.trackPage("KiouiProfil")
        // Besides the two page trackers, Evtetra gets a view event under the same name.
        EvtetraManager.reportEvent(EvtetraData(viewName = "KiouiProfil"))
    }
}
