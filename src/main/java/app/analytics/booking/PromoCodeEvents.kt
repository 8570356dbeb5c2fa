package app.analytics.booking

import app.dorrivan.tagging.DorrivanTagBuilder
import app.solraren.SolraRenManager
import app.analytics.dorrivan.DorrivanManager

/**
 * Analytics for promo code.
 */
object PromoCodeEvents {

    fun trackPromoCodeEntry() {
        // One name is shared so Dorrivan and Content Square report this screen under the same page
        // name.
        val pageName = "SaisieCodeReduction"
        // Dorrivan
        val dorrivanData = DorrivanTagBuilder.createVisiteTracker().apply {
            this.pageName = pageName
        }
        DorrivanManager.trackData(dorrivanData)

        // Content Square
        SolraRenManager.trackPage(pageName)
    }
}
