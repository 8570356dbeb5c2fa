/*
 * Builds and sends page views and button clicks for the tickets screens. Each page view gets a
 * fresh visit event from VisitEventFactory and fills it from MyTicketsEventData through the
 * private label helpers. It then sends the event on the caller's thread to Dorrivan and SolraRen,
 * and also to Batch except on the passes page. Click handlers instead start a job through
 * Tracking's launchNonCancellable and send only a fixed click label to Dorrivan.
 */
package app.metrics.aftersale

import app.analytics.dorrivan.DorrivanManager
import app.analytics.dorrivan.DorrivanMapper
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.solraren.SolraRenManager
import app.metrics.aftersale.model.AftersaleEventData
import app.metrics.aftersale.model.MyTicketsEventData
import app.tracking.Tracking

object MyTicketsEvents {

    /**
     * Maps each entry through DorrivanMapper and joins with commas, e.g. two entries "a" and "b"
     * give "a,b"; an empty list gives an empty builder.
     */
    private fun joinTicketIds(aftersaleEventDatas: List<AftersaleEventData>): StringBuilder {
        return StringBuilder(
            aftersaleEventDatas
                .map(DorrivanMapper::buildAftersaleEvent)
                .joinToString(separator = ",") { it }
        )
    }

    /**
     * The shortcut flag wins when both flags are true; with neither flag set, the label is empty.
     */
    private fun buildSourceLabel(fromShortcut: Boolean, fromHomeTicketBloc: Boolean): String =
        when {
            fromShortcut -> "shortcutsandroid"
            // Reads DorrivanManager's page name before this view is sent with trackData.
            fromHomeTicketBloc -> "MesBillets:${DorrivanManager.pageName}_blocbillet_None"
            else -> ""
        }

    /**
     * The count is the number of ticket entries, e.g. two entries give "MesBillets_voyage_2".
     */
    fun buildTripLabel(count: Int): String = "MesBillets_voyage_$count"

    /**
     * Page views run on the caller's thread and report to Dorrivan, Batch and SolraRen, in
     * that order.
     */
    fun trackPageView(myTicketsEventData: MyTicketsEventData) {
        val visitEvent = VisitEventFactory.createVisitEvent().apply {
            pageName = "MesBillets"
            setReferrer(buildSourceLabel(myTicketsEventData.fromShortcut, myTicketsEventData.fromHomeTicketBloc))
            setDisplayName(buildTripLabel(myTicketsEventData.aftersaleEventDatas.size))
            // The log holds one mapped value per ticket entry, in list order.
            log = joinTicketIds(myTicketsEventData.aftersaleEventDatas)
            // The deep-link source goes into userProfile, not into the referrer.
            this.userProfile = myTicketsEventData.deepLinkSource
        }
        DorrivanManager.trackData(visitEvent)
        BatchHelper.trackEvent(BatchEvent("visited_screen", "MesBillets"))
        SolraRenManager.trackPage("MesBillets")
    }

    /**
     * Unlike trackPageView, this sets only the load time, with no referrer, display name or ticket
     * list.
     */
    fun trackTicketPageView(loadTime: Long) {
        val visitEvent = VisitEventFactory.createVisitEvent().apply {
            pageName = "MesBillets"
            withLoadTime(loadTime)
        }
        DorrivanManager.trackData(visitEvent)
        BatchHelper.trackEvent(BatchEvent("visited_screen", "MesBillets"))
        SolraRenManager.trackPage("MesBillets")
    }

    /**
     * Same shape as trackTicketPageView but under the passes page name, and no Batch event is
     * sent.
     */
    fun trackPassesPageView(loadTime: Long) {
        val visitEvent = VisitEventFactory.createVisitEvent().apply {
            pageName = "MesBilletsPasses"
            withLoadTime(loadTime)
        }
        DorrivanManager.trackData(visitEvent)
        SolraRenManager.trackPage("MesBilletsPasses")
    }

    fun trackClickImportFromButton() {
        // Unlike page views, clicks are sent from a job started by launchNonCancellable rather
        // than directly on the caller's thread.
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MesBillets_ImportBillet_Bouton")
        }
    }

    fun trackClickGenerateProof() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MesBilletsPasses_Justif")
        }
    }

    fun trackClickRedirectToWebPaymentOptionValidate() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MesBillets_redirectiondigipass_OK")
        }
    }

    fun trackClickRedirectToWebPaymentOptionCancel() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("MesBillets_redirectiondigipass_Annuler")
        }
    }
}
