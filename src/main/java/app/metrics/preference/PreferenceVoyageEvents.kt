package app.metrics.preference

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory

/**
 * Additional analytics events for the Preference Voyage Screen.
 */
object PreferenceVoyageEvents {

    /**
     * Track Preference Voyage
     */
    fun trackPreferenceVoyage() {
        // Uses EventFactory, not VisitEventFactory. The page name below must match the
        // SolraRen one.
        val dorrivanData = EventFactory.newEvent()
        dorrivanData.pageName = "PreferenceVoyage"

        DorrivanManager.trackData(dorrivanData)
        SolraRenManager.trackPage("PreferenceVoyage")
    }
}
