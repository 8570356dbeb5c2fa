package app.analytics.event

import app.analytics.dorrivan.DorrivanManager
import app.booking.model.TicketType
import app.solraren.SolraRenManager
import app.dorrivan.tagging.DorrivanTagBuilder
import eulerian.metrics.EulerianManager

object RetraitInformationTracker {
    fun trackRetraitInformation(ticketType: TicketType?) {
        EulerianManager.trackPage("ModeRetraitInformation")

        // A null ticket type is still tracked, sending an empty delivery mode instead of skipping
        // the Dorrivan hit.
        val ticketTypeName = ticketType?.name ?: ""
        val shopperSummary = DorrivanTagBuilder.createShopperSummary()
        shopperSummary.pageName = "ModeRetraitInformation"
        shopperSummary.setDeliveryModes(ticketTypeName)
        DorrivanManager.trackData(shopperSummary)
        SolraRenManager.trackPage("ModeRetraitInformation")
    }
}
