/*
 * Reports the e-mail change form screen to Dorrivan, built on EventFactory defaults, and to
 * SolraRen under the same page name.
 */
package app.metrics.events.account

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager

object EmailChangeFormEvents {

    fun trackEmailFormScreen() {
        val event = EventFactory.newEvent()
        event.pageName = "FormulaireModifEmail"
        DorrivanManager.trackData(event)
        SolraRenManager.trackPage("FormulaireModifEmail")
    }
}
