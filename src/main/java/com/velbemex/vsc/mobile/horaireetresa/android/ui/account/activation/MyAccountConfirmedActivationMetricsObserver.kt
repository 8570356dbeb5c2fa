/*
 * Each time the observed lifecycle owner reaches the started state, records the account-created
 * connect event and the step-J event through AdjustManager.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.adjust.AdjustManager
import app.metrics.events.account.trackAccountCreatedConnect

class MyAccountConfirmedActivationMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        trackAccountCreatedConnect()
        AdjustManager.trackStepJ()
    }
}
