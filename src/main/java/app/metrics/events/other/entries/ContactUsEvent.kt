package app.metrics.events.other.entries

import app.tracking.Tracking
import app.solraren.SolraRenManager
import app.analytics.dorrivan.DorrivanManager
import kotlinx.coroutines.launch

object ContactUsEvent {

    fun trackPageAppear() {
        // Dorrivan and SolraRen each run in their own child coroutine, with no order between
        // them.
        Tracking.instance.launchNonCancellable {
            launch {
                DorrivanManager.trackData(VisitEventFactory.createVisitEvent().apply {
                    pageName = "NousContacter"
                })
            }
            launch { SolraRenManager.trackPage("NousContacter") }
        }
    }
}
