package app.metrics.postaladdress

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory

object PostalAddressFormEvents {

    /**
     * Dorrivan and SolraRen get the same page name, so both strings must change together.
     */
    fun trackPostalAddressForm() {
        val tracker =
            EventFactory.newEvent().apply {
                pageName = "FormulaireModifAdressePostale"
            }

        DorrivanManager.trackData(tracker)
        SolraRenManager.trackPage("FormulaireModifAdressePostale")
    }
}
