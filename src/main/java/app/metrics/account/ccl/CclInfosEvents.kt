package app.metrics.account.ccl

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory

object CclInfosEvents {

    /**
     * Dorrivan and SolraRen both receive "KiouiCCLInfos"; Eulerian is not notified.
     */
    fun trackCclInfos() {
        DorrivanManager.trackData(
            EventFactory.newEvent().apply {
                pageName = "KiouiCCLInfos"
            },
        )

        SolraRenManager.trackPage("KiouiCCLInfos")
    }
}
