/*
 * Fires PriceGaugeEvents.trackJaugePrixClick on every pause of the observed owner, so each time
 * the screen is left it counts again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.priceinformation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.booking.proposals.PriceGaugeEvents

class PriceInformationMetricsObserver : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        PriceGaugeEvents.trackJaugePrixClick()
    }
}
