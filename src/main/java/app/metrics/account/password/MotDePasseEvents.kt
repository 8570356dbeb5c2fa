/*
 * Reports the password page as either account creation or connection by choosing one of two
 * private helpers, each of which sends its own page name to Dorrivan and then SolraRen.
 */
package app.metrics.account.password

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory

object MotDePasseEvents {

    private fun trackCreationCompteMdp() {
        DorrivanManager.trackData(
            EventFactory.newEvent().apply {
                pageName = "creationcompteMDPconnect"
            },
        )

        SolraRenManager.trackPage("creationcompteMDPconnect")
    }

    private fun trackConnectionMdp() {
        DorrivanManager.trackData(
            EventFactory.newEvent().apply {
                pageName = "connectionMDPconnect"
            },
        )

        SolraRenManager.trackPage("connectionMDPconnect")
    }

    @JvmStatic
    fun trackMdpPage(isCreation: Boolean) {
        // true gives creationcompteMDPconnect and false gives connectionMDPconnect.
        if (isCreation) {
            trackCreationCompteMdp()
        } else {
            trackConnectionMdp()
        }
    }
}
