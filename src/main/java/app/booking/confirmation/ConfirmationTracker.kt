/*
 * Reports the transaction recap page to three analytics managers in turn, all under one page name.
 */
package app.booking.confirmation

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.dorrivan.tagging.DorrivanTagBuilder
import eulerian.metrics.EulerianManager

object ConfirmationTracker {
    fun track() {
        EulerianManager.trackPage("Transactionrecap")
        // The shopper summary tag is given the page name inside apply, before trackData sends it.
        DorrivanManager.trackData(DorrivanTagBuilder.createShopperSummary().apply { this.pageName = "Transactionrecap" })
        SolraRenManager.trackPage("Transactionrecap")
    }
}
