/*
 * Records the activation connect event each time the observed lifecycle owner starts, and offers
 * trackWaiting so callers can record the open-mailbox click outside any lifecycle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.account.trackActivationConnect
import app.metrics.events.account.trackClickOpenMailBox

class MyAccountWaitingActivationMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        trackActivationConnect()
    }

    companion object {
        fun trackWaiting() {
            trackClickOpenMailBox()
        }
    }
}
