package app.metrics.events.account

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager

fun trackCompanionInput() {
    // The same page name goes to Dorrivan and SolraRen, so change both together.
    val event = EventFactory.newEvent()
    event.pageName = "SaisieCompagnonCCL"
    DorrivanManager.trackData(event)
    SolraRenManager.trackPage("SaisieCompagnonCCL")
}
