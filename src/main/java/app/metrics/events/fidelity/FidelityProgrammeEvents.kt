package app.metrics.events.fidelity

import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import app.analytics.dorrivan.DorrivanManager

/**
 * Metrics events related to Fidelity program.
 */
internal object FidelityProgrammeEvents {

    /** Tracks the disconnect event triggered by the user. */
    fun trackDisconnect() {
        // Called directly on the caller's thread, unlike the click events that go through
        // Tracking.instance.
        DorrivanManager.trackClick("ProgrammeFidelite_deconnecter")
    }

    /** Tracks the fidelity program consultation. */
    fun trackConsultation() {
        // Unlike the barcode and details pages, this page is not sent to Eulerian.
        EventFactory.newEvent().also {
            it.pageName = "ConsultationProgrammeFidelite"
            DorrivanManager.trackData(it)
        }
        SolraRenManager.trackPage("ConsultationProgrammeFidelite")
    }
}
