package app.booking.proposals

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.hr.labels.HrLabels
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager

object SeatmapEvents {

    /**
     * "Seatmap" is the page name for Dorrivan, Evtetra and SolraRen alike; change all three
     * together or the reports stop lining up.
     */
    fun trackSeatmapPage() {
        DorrivanManager.trackData(
            ProposalTracker.typedPage(
                "Seatmap", "Shopper", HrLabels.trainShopperWording, HrLabels.trainVenteTrainWording
            )
        )
        EvtetraManager.reportEvent(EvtetraData(viewName = "Seatmap"))
        SolraRenManager.trackPage("Seatmap")
    }
}
