package app.metrics.events.account.profile

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory

object ProfileInputEvents {

    fun trackProfileInput() {
        // The defaults come from newEvent. Only the page name is set here, and it matches the
        // SolraRen page.
        val event = EventFactory.newEvent()
        event.pageName = "SaisieProfil"
        DorrivanManager.trackData(event)
        SolraRenManager.trackPage("SaisieProfil")
    }
}
