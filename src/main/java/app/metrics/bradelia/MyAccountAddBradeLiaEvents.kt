/*
 * Sends analytics for the card creation page. trackCreation sends a page tracker to Dorrivan and
 * the same page name to SolraRen, while the click and purchase-start sends run inside
 * Tracking.instance.launchNonCancellable.
 */
package app.metrics.bradelia

import app.analytics.dorrivan.DorrivanManager
import app.batch.BatchEvent
import app.batch.BatchHelper
import app.solraren.SolraRenManager
import app.metrics.bradelia.push.BradeLia
import app.metrics.events.account.EventFactory
import app.tracking.Tracking

object MyAccountAddBradeLiaEvents {

    @JvmStatic
    fun trackClickBradeLiaPushDialog() {
        // Same click name as MyAccountBradeLiaEvents; keep both in step.
        Tracking.instance.launchNonCancellable {
            DorrivanManager.trackClick("LandingCarteReduction_DebranchementDialogueCarteVSC")
        }
    }

    fun trackCreation(pushData: BradeLia?) {
        val tracker = EventFactory.newEvent().apply {
            pageName = "CreationCarteReduction"
            // The label is added only when pushData and its type are both non-null, so a null type
            // drops it whatever the pushContext.
            if (pushData?.type != null) {
                setDisplayName(EventFactory.cardPushLabel(pushData))
            }
        }

        DorrivanManager.trackData(tracker)
        SolraRenManager.trackPage("CreationCarteReduction")
    }

    fun trackStartedPurchaseCard(cardName: String) {
        Tracking.instance.launchNonCancellable {
            BatchHelper.trackEvent(BatchEvent("started_purchase_card", cardName))
        }
    }
}
