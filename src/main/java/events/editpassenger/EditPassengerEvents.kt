package events.editpassenger

import app.tracking.Tracking
import eulerian.metrics.EulerianManager
import app.analytics.dorrivan.DorrivanManager
import kotlinx.coroutines.launch

object EditPassengerEvents {

    fun trackPageAppear(page: String, connexion: Boolean) {
        DorrivanManager.trackData(CommonEventFactory.create().apply {
            pageName = page
        })
        // Dorrivan is called directly on the caller's thread; the suspending Eulerian call must
        // run inside the tracking coroutine.
        Tracking.instance.launchNonCancellable {
            launch {
                EulerianManager.trackPageSuspend(page, pageSpecificData = ConnexionParams.buildParams(connexion))
            }
        }
    }
}
