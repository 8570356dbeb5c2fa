package app.metrics.events.fidelity

import app.tracking.Tracking
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager
import app.metrics.events.account.EventFactory
import app.analytics.dorrivan.DorrivanManager

/**
 * Metrics events related to Fidelity dematerialization information page.
 */
internal object FidelityDematInformationEvents {

    /** Tracks the click on the more information element of the dematerialized card. */
    @JvmStatic
    fun trackClickMoreInfo() {
        // This goes through Tracking.instance.launchNonCancellable, while trackDetailsPage runs
        // directly on the caller.
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("ProgrammeFidelite_clicPlusInformationsDemat")
        }
    }

    /** Track when the detailed page for dematerialized card is displayed. */
    fun trackDetailsPage() {
        // The trackers run one after another, so an exception from one skips the later ones. The
        // same page name goes to all three.
        EulerianManager.trackPage("ProgrammeFideliteDetails")
        EventFactory.newEvent().also {
            it.pageName = "ProgrammeFideliteDetails"
            DorrivanManager.trackData(it)
        }
        SolraRenManager.trackPage("ProgrammeFideliteDetails")
    }
}
