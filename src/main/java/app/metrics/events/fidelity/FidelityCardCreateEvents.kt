package app.metrics.events.fidelity

import app.tracking.Tracking
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager
import app.metrics.events.account.EventFactory
import app.analytics.dorrivan.DorrivanManager
import kotlinx.coroutines.launch

/**
 * Metrics events related to fidelity card creation.
 */
internal object FidelityCardCreateEvents {

    /**
     * Tracks the display of the fidelity program creation page.
     */
    fun trackPageAppear() {
        Tracking.instance.launchNonCancellable {
            // Each tracker runs as its own child coroutine, so the three sends have no fixed
            // order.
            launch { EulerianManager.trackPage("CreationProgrammeFidelite") }
            launch {
                // The page name is set before trackData sends the event.
                EventFactory.newEvent().also {
                    it.pageName = "CreationProgrammeFidelite"
                    DorrivanManager.trackData(it)
                }
            }
            launch { SolraRenManager.trackPage("CreationProgrammeFidelite") }

        }
    }

    /** Tracks the click on the password (MDP) element. */
    @JvmStatic
    fun trackClickMDP() {
        // @JvmStatic lets Java callers skip INSTANCE. trackElixirPasswordForgotten has no
        // @JvmStatic, so Java must go through INSTANCE.
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("ProgrammeFidelite_clicMDP")
        }
    }

    /** Tracks the fidelity password reset page. */
    fun trackElixirPasswordForgotten() {
        Tracking.instance.launchNonCancellable {
            // The sent page name is "ReinitMdpFidSNCF" for all three trackers, not the function
            // name.
            launch { EulerianManager.trackPage("ReinitMdpFidSNCF") }
            launch {
                EventFactory.newEvent().also {
                    it.pageName = "ReinitMdpFidSNCF"
                    DorrivanManager.trackData(it)
                }
            }
            launch { SolraRenManager.trackPage("ReinitMdpFidSNCF") }

        }
    }
}
