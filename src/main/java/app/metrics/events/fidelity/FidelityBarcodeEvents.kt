package app.metrics.events.fidelity

import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager
import app.metrics.events.account.EventFactory
import app.analytics.dorrivan.DorrivanManager

/**
 * Metrics events related to the fidelity program barcode page.
 */
internal object FidelityBarcodeEvents {

    /** Tracks the barcode page display to Eulerian, Dorrivan and SolraRen. */
    fun trackBarcodePage() {
        // The three trackers run one after another on the caller's thread, so an exception from
        // one skips the rest.
        EulerianManager.trackPage("ProgrammeFideliteCodeBarres")
        EventFactory.newEvent().also {
            // The page name must be set before trackData sends the event.
            it.pageName = "ProgrammeFideliteCodeBarres"
            DorrivanManager.trackData(it)
        }
        SolraRenManager.trackPage("ProgrammeFideliteCodeBarres")
    }
}
