/*
 * Sends the demat information details-page event each time the observed owner starts. The
 * companion function sends the more-info click event when called directly.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.fidelity.FidelityDematInformationEvents

class MyAccountFidelityDematInformationMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        FidelityDematInformationEvents.trackDetailsPage()
    }

    companion object {
        fun trackDematInformation() {
            FidelityDematInformationEvents.trackClickMoreInfo()
        }
    }
}
