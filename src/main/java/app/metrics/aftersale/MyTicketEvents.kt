/*
 * Reports analytics for the ticket detail screen. Each click method sends one fixed label to
 * DorrivanManager.trackClick inside a launchNonCancellable block. trackDetailScreen builds a visit
 * event from MyTicketEventData and reports the page to Dorrivan, Batch and SolraRen. The methods
 * share no state and need no call order.
 */
package app.metrics.aftersale

import app.analytics.dorrivan.DorrivanMapper
import app.analytics.dorrivan.DorrivanManager
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.solraren.SolraRenManager
import app.tracking.Tracking.launchNonCancellable
import app.metrics.aftersale.model.MyTicketEventData

object MyTicketEvents {
    fun trackClickStartExchange() {
        // Each click label is the exact key Dorrivan receives, so renaming one changes what the
        // reports record.
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_click_btn_exchange") }
    }

    @JvmStatic
    fun trackClickExchangeOnWeb() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_EchangeAsymetrique") }
    }

    @JvmStatic
    fun trackClickOUIBUSAftersaleOperations() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_APVOUIBUS") }
    }

    @JvmStatic
    fun trackClickPushSNCFAPP() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_DebranchementAppliSNCF-sur1billet") }
    }

    @JvmStatic
    fun trackClickAddToAgenda() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_AjoutAgenda-sur1billet") }
    }

    @JvmStatic
    fun trackClickCancelOptionAbort() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_annulationOption_Retour") }
    }

    @JvmStatic
    fun trackClickCancelOptionConfirm() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_annulationOption_Confirm") }
    }

    @JvmStatic
    fun trackClickDisplayCancelOption() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_annulationOption") }
    }

    @JvmStatic
    fun trackClickMyTravelRedirectToWebPaymentOptionCancel() {
        // The cancel and validate methods of each redirect pair send the same label, differing
        // only in the suffix: _Annuler versus _OK.
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_redirectiondigipass_Annuler") }
    }

    @JvmStatic
    fun trackClickMyTravelRedirectToWebPaymentOptionValidate() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_redirectiondigipass_OK") }
    }

    @JvmStatic
    fun trackClickRedirectToWebCancellationCancel() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_redirection_cancel_Annuler") }
    }

    @JvmStatic
    fun trackClickRedirectToWebCancellationValidate() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_redirection_cancel_OK") }
    }

    @JvmStatic
    fun trackClickRedirectToWebExchangeCancel() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_redirection_exchange_Annuler") }
    }

    @JvmStatic
    fun trackClickRedirectToWebExchangeValidate() {
        launchNonCancellable { DorrivanManager.trackClick("DetailMesBillets_redirection_exchange_OK") }
    }

    fun trackDetailScreen(myTicketEventData: MyTicketEventData) {
        // A fresh event is built on each call, so fields set on an earlier visit do not carry
        // over.
        val data = VisitEventFactory.createVisitEvent()
        data.pageName = "DetailMesBillets"
        data.setDisplayName(myTicketEventData.displayName)

        // With empty contextData, setItineraryInfo is skipped and the event goes out without
        // itinerary fields.
        if (myTicketEventData.contextData.isNotEmpty()) {
            data.setItineraryInfo(myTicketEventData.contextData)
        }

        // The log field is replaced by the event that DorrivanMapper builds from
        // aftersaleEventData.
        data.log = DorrivanMapper.buildAftersaleEvent(myTicketEventData.aftersaleEventData)

        // At most one error label is added, however many Digipass alerts there are.
        if (myTicketEventData.hasDigipassAlerts) {
            data.addError("Digipass_monvoyage_option_paiement")
        }

        // "DetailMesBillets" goes to Dorrivan, Batch and SolraRen, so a rename must be
        // applied to all three.
        DorrivanManager.trackData(data)
        // Batch receives the page name as the value of a generic "visited_screen" event rather
        // than as its own event name.
        BatchHelper.trackEvent(BatchEvent("visited_screen", "DetailMesBillets"))
        SolraRenManager.trackPage("DetailMesBillets")
    }
}
