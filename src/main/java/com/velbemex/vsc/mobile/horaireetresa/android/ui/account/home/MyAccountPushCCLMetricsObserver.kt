/*
 * Sends the push CCL connect event each time the observed lifecycle owner reaches onStart.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.account.trackPushCclConnect

class MyAccountPushCCLMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        trackPushCclConnect()
    }
}
