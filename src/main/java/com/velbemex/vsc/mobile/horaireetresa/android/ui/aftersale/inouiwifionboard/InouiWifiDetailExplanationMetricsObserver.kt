/*
 * Lifecycle observer that reports the onboard wifi tutorial event through WifiAbordTutoEvents each
 * time its owner resumes, so every return to the screen is counted again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.inouiwifionboard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.aftersale.WifiAbordTutoEvents

class InouiWifiDetailExplanationMetricsObserver : DefaultLifecycleObserver {

    // region DefaultLifecycleObserver
    override fun onResume(owner: LifecycleOwner) {
        WifiAbordTutoEvents.trackWifiAbordTuto()
    }
    // endregion DefaultLifecycleObserver
}
