package app.metrics.expiration

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager

/**
 * Additional analytics events for the Expiration Screen.
 */
object ExpirationEvents {

    /**
     * Track Kioui expiration
     */
    fun trackExpiration() {
        // Built from EventFactory rather than VisitEventFactory, so the visit attributes set there
        // are absent.
        val dorrivanData = EventFactory.newEvent()
        dorrivanData.pageName = "KiouiExpiration"

        DorrivanManager.trackData(dorrivanData)
        SolraRenManager.trackPage("KiouiExpiration")
        // This page alone also reports to Evtetra. The same "KiouiExpiration" name goes to all
        // three trackers.
        EvtetraManager.reportEvent(EvtetraData(viewName = "KiouiExpiration"))
    }
}
