/*
 * Reports the company code page to Dorrivan with a yes or no display name taken from the boolean,
 * and to SolraRen under the plain page name.
 */
package app.metrics.companycode

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory

object CompanyCodeEvents {

    fun trackCompanyCode(value: Boolean) {
        val tracker = EventFactory.newEvent().apply {
            pageName = "CodeEntreprise"
            setDisplayName(if (value) "CodeEntreprise_oui" else "CodeEntreprise_non")
        }

        DorrivanManager.trackData(tracker)
        SolraRenManager.trackPage("CodeEntreprise")
    }
}
