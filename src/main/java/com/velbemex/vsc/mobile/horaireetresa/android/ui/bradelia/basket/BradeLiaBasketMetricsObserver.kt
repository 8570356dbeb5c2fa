package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import events.bradelia.BradeLiaRecapEvents
import app.common.core.analytics.tracking.model.commercialcard.TrackedCommercialCard

/**
 * The list is fixed at construction, so every start reports the same cards.
 */
class BradeLiaBasketMetricsObserver(private val commercialCards: List<TrackedCommercialCard>) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        BradeLiaRecapEvents.trackCartRecap(commercialCards)
    }
}
