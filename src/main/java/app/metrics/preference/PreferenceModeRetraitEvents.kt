package app.metrics.preference

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory

/**
 * Additional analytics events for the Preference Mode Retrait Screen.
 */
object PreferenceModeRetraitEvents {

    /**
     * Track Preference Mode Retrait
     */
    fun trackPreferenceModeRetrait() {
        // Uses EventFactory, not VisitEventFactory, and only Dorrivan and SolraRen receive
        // this page.
        val dorrivanData = EventFactory.newEvent()
        dorrivanData.pageName = "PreferenceModeRetrait"

        DorrivanManager.trackData(dorrivanData)
        SolraRenManager.trackPage("PreferenceModeRetrait")
    }
}
