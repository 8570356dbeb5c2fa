/*
 * Reports cancellation-confirmation analytics. The insurance-website click goes only to Dorrivan.
 * The page view is sent to Batch, Dorrivan, Eulerian and SolraRen from one non-cancellable
 * tracking coroutine, in that order.
 */
package app.metrics.aftersale

import app.analytics.dorrivan.DorrivanManager
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.solraren.SolraRenManager
import app.tracking.Tracking
import eulerian.metrics.EulerianManager

/**
 * Additional analytics events for the Cancellation confirmation Screen.
 */
object FinalizeCancellationEvents {

    /**
     * Track Click on button "open insurance website"
     */
    fun trackClickOpenInsuranceWebsite() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("ConfirmationAnnulation_IndemnisationAllianz")
        }
    }

    /**
     * Track page "confirmation annulation"
     */
    fun trackPageAppear() {
        val dorrivanData = VisitEventFactory.createVisitEvent()
        dorrivanData.pageName = "ConfirmationAnnulation"

        // The visit event is built before this launch, so the coroutine only sends it. All four
        // calls share this one coroutine and run one after another.
        Tracking.instance.launchNonCancellable {
            BatchHelper.trackEvent(BatchEvent("visited_screen", "ConfirmationAnnulation"))
            DorrivanManager.trackData(dorrivanData)
            EulerianManager.trackPage("ConfirmationAnnulation")
            SolraRenManager.trackPage("ConfirmationAnnulation")
        }
    }

}
