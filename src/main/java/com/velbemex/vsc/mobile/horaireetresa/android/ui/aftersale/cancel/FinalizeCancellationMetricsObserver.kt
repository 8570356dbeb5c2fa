/*
 * Reports page-appear metrics each time the owner starts, and the companion method reports the
 * click that opens the insurance website.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.aftersale.FinalizeCancellationEvents

class FinalizeCancellationMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        FinalizeCancellationEvents.trackPageAppear()
    }

    companion object {
        fun trackCancellationFinalized() {
            FinalizeCancellationEvents.trackClickOpenInsuranceWebsite()
        }
    }
}
