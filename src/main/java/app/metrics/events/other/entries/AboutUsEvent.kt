/*
 * Reports the about-us page view to Eulerian, Dorrivan and SolraRen, each in its own child
 * coroutine of one non-cancellable tracking job, so the three run with no order between them.
 */
package app.metrics.events.other.entries

import app.tracking.Tracking
import app.solraren.SolraRenManager
import eulerian.metrics.EulerianManager
import app.analytics.dorrivan.DorrivanManager
import kotlinx.coroutines.launch

object AboutUsEvent {

    fun trackPageAppear() {
        Tracking.instance.launchNonCancellable {
            launch { EulerianManager.trackPageSuspend("QuiSommesNous") }
            launch {
                DorrivanManager.trackData(VisitEventFactory.createVisitEvent().apply {
                    pageName = "QuiSommesNous"
                })
            }
            launch { SolraRenManager.trackPage("QuiSommesNous") }
        }
    }
}
