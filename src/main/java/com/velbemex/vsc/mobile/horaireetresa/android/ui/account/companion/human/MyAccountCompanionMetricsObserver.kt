/*
 * Calls trackCompanionInput() at every onStart of the owner, so the event fires again after each
 * stop and restart, not only once.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.account.trackCompanionInput

/**
 * Tracks [app.metrics.events.account.CompanionInputEvents] when the owner starts.
 */
class MyAccountCompanionMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        trackCompanionInput()
    }
}
