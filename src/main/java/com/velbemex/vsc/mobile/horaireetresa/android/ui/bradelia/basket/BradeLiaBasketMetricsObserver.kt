/*
 * Sends the basket's card analytics entries to the cart recap tracker each time the observed
 * lifecycle reaches the started state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import events.bradelia.BradeLiaRecapEvents
import app.analytics.event.BradeLia2

class BradeLiaBasketMetricsObserver(private val commercialCards: List<BradeLia2>) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        BradeLiaRecapEvents.trackCartRecap(commercialCards)
    }
}
