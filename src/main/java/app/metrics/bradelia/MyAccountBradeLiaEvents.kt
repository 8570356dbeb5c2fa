/*
 * Sends analytics for the MaCarteReduction page with the same methods as
 * MyAccountAddBradeLiaEvents, but with another page name and another rule for the push label.
 * Clicks and Batch events run inside Tracking.instance.launchNonCancellable.
 */
package app.metrics.bradelia

import app.analytics.dorrivan.DorrivanManager
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.solraren.SolraRenManager
import app.metrics.bradelia.push.BradeLia
import app.metrics.bradelia.push.PushContext
import app.metrics.events.account.EventFactory
import app.tracking.Tracking

object MyAccountBradeLiaEvents {
    @JvmStatic
    fun trackClickBradeLiaPushDialog() {
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("LandingCarteReduction_DebranchementDialogueCarteVSC")
        }
    }

    fun trackCreation(pushData: BradeLia?) {
        // A null push or PushContext.NONE gives no label. Any other context gets a label even when
        // type is null, unlike the creation screen's check on type.
        val displayName =
            if (pushData == null || pushData.pushContext == PushContext.NONE) {
                null
            } else {
                EventFactory.cardPushLabel(pushData)
            }

        val tracker = EventFactory.newEvent().apply {
            pageName = "MaCarteReduction"
            // setDisplayName is called only for a non-null label.
            displayName?.let { this.setDisplayName(it) }
        }

        DorrivanManager.trackData(tracker)
        SolraRenManager.trackPage("MaCarteReduction")
    }

    fun trackStartedPurchaseCard(cardName: String) {
        Tracking.instance.launchNonCancellable {
            BatchHelper.trackEvent(BatchEvent("started_purchase_card", cardName))
        }
    }
}
