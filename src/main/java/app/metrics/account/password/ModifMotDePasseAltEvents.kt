/*
 * Sends the password-change form page to Dorrivan and SolraRen under the same page name; Eulerian
 * is not notified.
 */
package app.metrics.account.password

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory

fun trackFormulaireModifMotDePasseAlt() {
    DorrivanManager.trackData(
        EventFactory.newEvent().apply {
            pageName = "FormulaireModifMotDePasse"
        },
    )

    SolraRenManager.trackPage("FormulaireModifMotDePasse")
}
