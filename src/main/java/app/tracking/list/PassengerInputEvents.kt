package app.tracking.list

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.dorrivan.tagging.DorrivanTagBuilder
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager

object PassengerInputEvents {
    fun trackPassengerInput() {
        val oData = DorrivanTagBuilder.createVisiteTracker()
        oData.pageName = "SaisiePassager"
        DorrivanManager.trackData(oData)

        // Unlike the other list pages, this page is also reported to Evtetra, under the same
        // SaisiePassager view name.
        EvtetraManager.reportEvent(EvtetraData(viewName = "SaisiePassager"))
        SolraRenManager.trackPage("SaisiePassager")
    }
}
