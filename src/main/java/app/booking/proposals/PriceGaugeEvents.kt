/*
 * Sends one Dorrivan page event for a price gauge click, built by EventFactory with a fixed page
 * name and display name.
 */
package app.booking.proposals

import app.metrics.events.account.EventFactory
import app.analytics.dorrivan.DorrivanManager

object PriceGaugeEvents {

    fun trackJaugePrixClick() {
        val pageTag = EventFactory.newEvent().also {
            it.pageName = "JaugeDesPrix"
            it.setDisplayName("PropositionAller_CTA_JaugePrix")
        }
        DorrivanManager.trackData(pageTag)
    }
}
