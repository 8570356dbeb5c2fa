/*
 * Reports a 3DS page view to ThreeDsPageEvents on every resume of the observed lifecycle owner,
 * including returns from the background.
 */
package com.velbemex.feature.aftersale.exchange.payment.redirect3ds

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.payment.ThreeDsPageEvents

/**
 *
 * An observer for [ExchangePayment3DSActivity] lifecycle
 */
class ExchangePayment3DSMetricsObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        ThreeDsPageEvents.trackPage()
    }
}
