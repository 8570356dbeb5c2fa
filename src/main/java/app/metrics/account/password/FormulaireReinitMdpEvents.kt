package app.metrics.account.password

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import eulerian.metrics.EulerianManager

/**
 * Notifies Eulerian, Dorrivan and SolraRen in that order, all with "FormulaireReinitMdp" as
 * the page name.
 */
fun trackFormulaireReinitMdp() {
    EulerianManager.trackPage(
        "FormulaireReinitMdp",
    )

    DorrivanManager.trackData(
        EventFactory.newEvent().apply {
            pageName = "FormulaireReinitMdp"
        },
    )

    SolraRenManager.trackPage("FormulaireReinitMdp")
}
