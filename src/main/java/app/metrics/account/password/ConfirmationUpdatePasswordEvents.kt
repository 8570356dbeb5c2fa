package app.metrics.account.password

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import eulerian.metrics.EulerianManager

/**
 * Notifies Eulerian, Dorrivan and SolraRen in that order, each with
 * "ConfirmationUpdatePassword" as the page name.
 */
fun trackConfirmationUpdatePassword() {
    EulerianManager.trackPage(
        "ConfirmationUpdatePassword",
    )

    DorrivanManager.trackData(
        EventFactory.newEvent().apply {
            pageName = "ConfirmationUpdatePassword"
        },
    )

    SolraRenManager.trackPage("ConfirmationUpdatePassword")
}
