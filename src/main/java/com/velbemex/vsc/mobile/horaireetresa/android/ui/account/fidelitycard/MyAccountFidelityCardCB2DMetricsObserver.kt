/*
 * Sends the barcode page tracking event each time the observed lifecycle owner reaches the started
 * state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.fidelity.FidelityBarcodeEvents

class MyAccountFidelityCardCB2DMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        FidelityBarcodeEvents.trackBarcodePage()
    }
}
