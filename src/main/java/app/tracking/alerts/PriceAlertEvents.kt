/*
 * Reports three alert entry pages: the list, the home and the logged-out home. Each is built from
 * the shared alert event with its own page name, and all three use one referrer rule and send
 * Dorrivan before SolraRen.
 */
package app.tracking.alerts

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager

object PriceAlertEvents {

    fun trackAlertList(origin: String?) {
        val oData = AlertEventFactory.createEvent().apply {
            pageName = "AlertePPListe"
            // Only an exact, case-sensitive "CHEAP_ALERTS" origin sets the referrer; null or any
            // other origin, such as "cheap_alerts", skips setReferrer.
            if (origin != null && origin == "CHEAP_ALERTS")
                    setReferrer("shortcutsandroid")
        }
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("AlertePPListe")
    }

    fun trackAlertHome(origin: String?) {
        val oData = AlertEventFactory.createEvent().apply {
            pageName = "AlertePPAccueil"
            if (origin != null && origin == "CHEAP_ALERTS")
                setReferrer("shortcutsandroid")
        }
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("AlertePPAccueil")
    }

    fun trackAlertHomeLoggedOut(origin: String?) {
        val oData = AlertEventFactory.createEvent().apply {
            pageName = "AlertePPAccueilNonConnecte"
            if (origin != null && origin == "CHEAP_ALERTS")
                setReferrer("shortcutsandroid")
        }
        DorrivanManager.trackData(oData)
        SolraRenManager.trackPage("AlertePPAccueilNonConnecte")
    }

}
