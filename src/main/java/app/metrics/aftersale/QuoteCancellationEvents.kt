/*
 * Reports the "DevisAnnulation" page view to Batch, Dorrivan, Eulerian and SolraRen. Unlike the
 * tickets page views, the event is built on the caller's thread but sent from a job started by
 * launchNonCancellable.
 */
package app.metrics.aftersale

import app.analytics.dorrivan.DorrivanManager
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.solraren.SolraRenManager
import app.tracking.Tracking
import eulerian.metrics.EulerianManager

fun trackPageAppear(fromHomeTicketBloc: Boolean) {
    val visitEvent = VisitEventFactory.createVisitEvent().apply {
        pageName = "DevisAnnulation"

        if (fromHomeTicketBloc) {
            // DorrivanManager's page name is read while the event is built, before trackData sends
            // this view.
            val sourceLabel = "DevisAnnulation:${DorrivanManager.pageName}_blocbillet_None"
            setReferrer(sourceLabel)
        }
        setDisplayName("DevisAnnulation__redirectionAPV")
    }
    Tracking.instance.launchNonCancellable {
        BatchHelper.trackEvent(BatchEvent("visited_screen", "DevisAnnulation"))
        DorrivanManager.trackData(visitEvent)
        EulerianManager.trackPage("DevisAnnulation")
        SolraRenManager.trackPage("DevisAnnulation")
    }
}
