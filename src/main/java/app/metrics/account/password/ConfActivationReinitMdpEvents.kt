package app.metrics.account.password

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import eulerian.metrics.EulerianManager

/**
 * Notifies Eulerian, Dorrivan and SolraRen in that order, all with "ConfActivationReinitMdp"
 * as the page name.
 */
fun trackConfActivationReinitMdp() {
    EulerianManager.trackPage(
        "ConfActivationReinitMdp",
    )

    DorrivanManager.trackData(
        EventFactory.newEvent().apply {
            pageName = "ConfActivationReinitMdp"
        },
    )

    SolraRenManager.trackPage("ConfActivationReinitMdp")
}
