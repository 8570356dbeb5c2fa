/*
 * Tracks the BusinessPremiereCameleon screen, its two choice buttons and its details screen. The
 * buttons send Dorrivan click tags inside Tracking.launchNonCancellable. Both screens send a typed
 * Shopper page to Dorrivan and the same name to SolraRen, and only the details screen also goes to
 * Eulerian. None of the methods is @JvmStatic, so Java callers use INSTANCE.
 */
package app.booking.proposals

import app.tracking.Tracking
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager
import app.analytics.dorrivan.DorrivanManager
import app.hr.labels.HrLabels

object NPPEvents {
    /**
     * The declined and validated tags share the page's BusinessPremiereCameleon prefix, with _non
     * and _choisir suffixes.
     */
    fun trackClickNPPDeclined() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("BusinessPremiereCameleon_non")
        }
    }

    fun trackClickNPPValidated() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("BusinessPremiereCameleon_choisir")
        }
    }

    fun trackBusinessPremiereCameleon() {
        // The page name is repeated for SolraRen, so keep both strings equal.
        val pageData = ProposalTracker.typedPage(
            "BusinessPremiereCameleon",
            "Shopper",
            HrLabels.trainShopperWording,
            HrLabels.trainVenteTrainWording
        )
        DorrivanManager.trackData(pageData)
        SolraRenManager.trackPage("BusinessPremiereCameleon")
    }

    fun trackBusinessPremiereDetails() {
        // env is read before the Eulerian call, though only typedPage uses it.
        val env = HrLabels.trainVenteTrainWording
        // Unlike trackBusinessPremiereCameleon, the details page also goes to Eulerian, ahead of
        // Dorrivan and SolraRen.
        EulerianManager.trackPage("BusinessPremiereDetails")
        val pageData = ProposalTracker.typedPage(
            "BusinessPremiereDetails",
            "Shopper",
            HrLabels.trainShopperWording,
            env
        )
        DorrivanManager.trackData(pageData)
        // The details page name appears three times in this method, so a rename must change all of
        // them.
        SolraRenManager.trackPage("BusinessPremiereDetails")
    }
}
