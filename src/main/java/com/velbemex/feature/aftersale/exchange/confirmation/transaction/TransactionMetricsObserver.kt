/*
 * Reports the exchange recap to tracking each time the observed lifecycle reaches onStart, so
 * coming back to the screen reports it again.
 */
package com.velbemex.feature.aftersale.exchange.confirmation.transaction

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import aftersale.exchange.events.ExchangeRecapTracking

class TransactionMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        ExchangeRecapTracking.trackExchangeRecap()
    }
}
