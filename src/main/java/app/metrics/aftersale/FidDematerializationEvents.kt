package app.metrics.aftersale

import app.analytics.dorrivan.DorrivanManager
import app.tracking.Tracking

/**
 * Class which have different events that can be send to Dorrivan
 * relative to FID Dematerialization
 */
object FidDematerializationEvents {

    /**
     * Track Click on go to tutorial on the partner app
     */
    fun trackClickGoToTutorialOnPartnerApp() {
        // The click is sent inside launchNonCancellable rather than directly on the calling
        // thread.
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("TutoNSD_DebranchementAppliSNCF")
        }
    }

}
