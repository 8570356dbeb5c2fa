/*
 * Reports a card entry event whenever the holder screen's lifecycle reaches started. The event
 * data comes from the selection fixed at construction: card type and purchase type are mapped
 * through the metrics helpers, and amount and owner flag are copied directly.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.holder

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velbemex.core.model.bradelia.BradeLiaSelection
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.cardTypeMetrics
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.purchaseTypeMetrics
import events.bradelia.BradeLiaHolderInformationEventData
import events.bradelia.BradeLiaInputEvents

/**
 * Tracks the display of the card holder information screen.
 */
class BradeLiaHolderInformationMetricsObserver(
    private val cardSelection: BradeLiaSelection
) : DefaultLifecycleObserver {

    /**
     * onStart fires on each move to the started state, so returning to the screen reports the
     * entry again with the same data.
     */
    override fun onStart(owner: LifecycleOwner) {
        val bradeLiaHolderInformation = BradeLiaHolderInformationEventData(
            bradeLiaType = cardTypeMetrics(cardSelection.cardType),
            amount = cardSelection.amount,
            owner = cardSelection.isOwnerCard,
            purchaseType = purchaseTypeMetrics(cardSelection.purchaseType)
        )
        BradeLiaInputEvents.trackCardEntry(bradeLiaHolderInformation)
    }
}
