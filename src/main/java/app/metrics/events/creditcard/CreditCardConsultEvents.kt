package app.metrics.events.creditcard

import app.tracking.Tracking
import app.solraren.SolraRenManager
import app.metrics.events.account.EventFactory
import app.analytics.dorrivan.DorrivanManager

/**
 * Metrics events related to credit cards consultation.
 */
internal object CreditCardConsultEvents {

    /**
     * Tracks the click confirming the deletion of a credit card.
     */
    @JvmStatic
    fun trackClickConfirmDeleteCard() {
        // @JvmStatic lets Java call this without INSTANCE. The click is sent inside
        // Tracking.instance.launchNonCancellable, not directly on the caller.
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("ConsultationCarteCCL_SuppressionCB")
        }
    }

    /**
     * Tracks the credit card consultation page to Dorrivan, with the given [action]
     * appended to the display name, and to SolraRen.
     */
    fun trackCardAction(action: Int) {
        // Runs on the caller's thread. The page name stays fixed and only the display name carries
        // the action: action 3 gives "ConsultationCarteCCL_3".
        EventFactory.newEvent().also {
            it.pageName = "ConsultationCarteCCL"
            it.setDisplayName("ConsultationCarteCCL_$action")
            DorrivanManager.trackData(it)
        }
        SolraRenManager.trackPage("ConsultationCarteCCL")
    }
}
