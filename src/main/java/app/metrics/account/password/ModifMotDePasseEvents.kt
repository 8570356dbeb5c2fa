package app.metrics.account.password

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory

/**
 * Dorrivan and SolraRen receive the same page name; Eulerian is not notified.
 */
fun trackFormulaireModifMotDePasse() {
    DorrivanManager.trackData(
        EventFactory.newEvent().apply {
            pageName = "FormulaireModifMotDePasse"
        },
    )

    SolraRenManager.trackPage("FormulaireModifMotDePasse")
}
