/*
 * Sends the consultation tracking event each time the observed owner starts. The companion
 * function sends the disconnect event on demand, with no lifecycle needed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.fidelity.FidelityProgrammeEvents

class MyAccountFidelityCardConsultMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        FidelityProgrammeEvents.trackConsultation()
    }

    companion object {
        /**
         * Callable without an instance; it sends FidelityProgrammeEvents.trackDisconnect.
         */
        fun trackScreenView() {
            FidelityProgrammeEvents.trackDisconnect()
        }
    }
}
