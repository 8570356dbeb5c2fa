/*
 * Records a page view on each `onStart` of its owner, so coming back to the screen counts again.
 */
package com.velbemex.feature.aftersale.exchange.payment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import aftersale.exchange.events.PageTracking

class ExchangePaymentMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        PageTracking.trackPage("MonVoyageEchangePaiement")
    }
}
