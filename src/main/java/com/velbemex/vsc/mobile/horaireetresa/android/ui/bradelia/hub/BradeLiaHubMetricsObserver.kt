/*
 * Lifecycle observer that sends hub analytics events. It records a hub visit on every onStart of
 * its owner, so each return to the screen counts again, and it tags the visit with the card name,
 * which may be null. Static helpers forward card display and card selection to their tracking
 * events.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.hub

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import events.bradelia.BradeLiaHubEvents

class BradeLiaHubMetricsObserver(
    private val cardName: String?,
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        BradeLiaHubEvents.trackHubVisit(cardName)
    }

    companion object {
        /**
         * A card display is recorded as a "more infos clicked" event.
         */
        fun trackCardDisplay(cardName: String) {
            BradeLiaHubEvents.trackMoreInfosClicked(cardName)
        }

        fun trackCardSelection(cardName: String) {
            BradeLiaHubEvents.trackStartedPurchaseCard(cardName)
        }
    }
}
