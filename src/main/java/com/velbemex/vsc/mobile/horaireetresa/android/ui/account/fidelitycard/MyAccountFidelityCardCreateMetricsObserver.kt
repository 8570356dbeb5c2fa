/*
 * Tracks the fidelity card creation page. Its start event fires on every lifecycle start. The
 * companion functions send the password-click and forgotten-password events when called, with no
 * instance needed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.fidelity.FidelityCardCreateEvents

class MyAccountFidelityCardCreateMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        FidelityCardCreateEvents.trackPageAppear()
    }

    companion object {
        fun trackCardCreation() {
            FidelityCardCreateEvents.trackClickMDP()
        }

        fun trackCardCreationStep() {
            FidelityCardCreateEvents.trackElixirPasswordForgotten()
        }
    }
}
