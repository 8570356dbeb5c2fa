package app.dorrivan.tagging

import app.analytics.dorrivan.DorrivanManager
import app.solraren.SolraRenManager
import app.tracking.Tracking

object StationAutoCompletionEvents {

    /**
     * Lets Java callers invoke this as a static method.
     */
    @JvmStatic
    fun trackClickGeoLocalisation() {
        Tracking.launchNonCancellable {
            DorrivanManager.trackClick("autocompletion_geolocalisation_activer")
        }
    }

    fun trackAutoCompletion() {
        val builder = DorrivanTagBuilder.createVisiteTracker()
        builder.pageName = "AutoCompletion"

        DorrivanManager.trackData(builder)
        // The same page name goes to both Dorrivan and SolraRen; keep the two strings in
        // sync.
        SolraRenManager.trackPage("AutoCompletion")
    }
}
