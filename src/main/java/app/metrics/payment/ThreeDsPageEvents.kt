package app.metrics.payment

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.dorrivan.tagging.DorrivanTagBuilder
import com.velbemex.core.metrics.evtetra.EvtetraData
import com.velbemex.core.metrics.evtetra.EvtetraManager

/**
 * Page-view events for the 3-D Secure authentication web view.
 *
 * It only records the page view (Dorrivan, Evtetra, SolraRen).
 */
internal object ThreeDsPageEvents {

    /**
     * Tracks the 3DS web-view page currently shown
     */
    fun trackPage() {
        // The page name "WebView3DS" is repeated for all three trackers; keep them in step.
        val pageTagBuilder = DorrivanTagBuilder.createShopperSummary()
        pageTagBuilder.pageName = "WebView3DS"
        DorrivanManager.trackData(pageTagBuilder)
        // The calls run in order on the caller's thread; an exception in one skips the ones after
        // it.
        EvtetraManager.reportEvent(EvtetraData(viewName = "WebView3DS"))
        SolraRenManager.trackPage("WebView3DS")
    }
}
