/*
 * Reports the exchange recap page view each time its lifecycle owner reaches the started state.
 */
package com.velbemex.feature.aftersale.exchange.basket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import aftersale.exchange.events.ExchangePageEvents

class ExchangeBasketMetricsObserver() : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        ExchangePageEvents.trackPage("MonVoyageEchangeRecap")
    }
}
