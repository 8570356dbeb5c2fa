package app.booking.proposals

import app.solraren.SolraRenManager
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager
import app.analytics.dorrivan.DorrivanManager
import app.hr.labels.HrLabels

object ConfortEvents {
    fun trackConfort(isOuigoSeatmap: Boolean) {
        val env = HrLabels.trainVenteTrainWording
        val pageData = ProposalTracker.typedPage(
            "Confort",
            "Shopper",
            HrLabels.trainShopperWording,
            env
        )
        // Only Dorrivan's display name changes for the seatmap, while Evtetra and SolraRen
        // still record "Confort". It is set before trackData so the override is sent.
        if (isOuigoSeatmap) {
            pageData.setDisplayName("Placement_Ouigo_Seatmap")
        }
        DorrivanManager.trackData(pageData)
        // Only the view is set; every other field keeps its default value
        EvtetraManager.reportEvent(EvtetraData(viewName = "Confort"))
        SolraRenManager.trackPage("Confort")
    }
}
