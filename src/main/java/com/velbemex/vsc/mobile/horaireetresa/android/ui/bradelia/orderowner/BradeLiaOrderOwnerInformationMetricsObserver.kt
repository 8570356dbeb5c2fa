/*
 * Sends the checkout tracking event with the given card list every time the owner reaches STARTED,
 * including when the screen is shown again after being left.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.orderowner

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.event.BradeLia2
import events.bradelia.BradeLiaCheckoutEvents

class BradeLiaOrderOwnerInformationMetricsObserver(
    private val listBradeLia: List<BradeLia2>
) :
    DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        BradeLiaCheckoutEvents.trackCheckout(listBradeLia)
    }
}
