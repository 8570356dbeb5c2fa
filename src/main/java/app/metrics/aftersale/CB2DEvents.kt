/*
 * Reports barcode-ticket screen analytics. The two click events go to Dorrivan inside
 * non-cancellable tracking coroutines. The page visit builds a shared visit event, picks at most
 * one referrer, and then reports to Dorrivan and SolraRen directly, outside any coroutine.
 */
package app.metrics.aftersale

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.tracking.Tracking

/**
 * Additional analytics events for the Billet Cb2D Screen.
 */
object CB2DEvents {

    /**
     * Track Click on retrieve fid number
     */
    fun trackClickRetrieveFid() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MBilletCodeBarres_importfid")
        }
    }

    /**
     * Track Click on retry download
     */
    fun trackClickRetryDownload() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MBilletCodeBarres_refreshcb2d")
        }
    }

    /**
     * Track Billet Cb2d
     */
    fun trackMbilletCodeBarres(isShortcut: Boolean, isBlocBillet: Boolean) {
        val dorrivanData = VisitEventFactory.createVisitEvent()
        dorrivanData.pageName = "MbilletCodeBarres"

        // The shortcut flag takes priority over the ticket-block flag. When both are false, no
        // referrer is set.
        if (isShortcut) {
            dorrivanData.setReferrer("shortcutsandroid")
        } else if (isBlocBillet) {
            // This embeds whatever DorrivanManager.pageName holds before trackData below runs. For
            // example, "Home" gives "MbilletCodeBarres:Home_blocbillet_None".
            dorrivanData.setReferrer("MbilletCodeBarres:" + DorrivanManager.pageName + "_blocbillet_None")
        }

        DorrivanManager.trackData(dorrivanData)
        SolraRenManager.trackPage("MbilletCodeBarres")
    }
}
