/*
 * Fires SaisieAnimauxEvents.track() on every onStart, so an owner that is stopped and restarted
 * records the event once per start.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.pet

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.companion.SaisieAnimauxEvents

/**
 * Tracks [app.metrics.companion.SaisieAnimauxEvents] when the owner starts.
 */
class MyAccountPetCompanionMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        SaisieAnimauxEvents.track()
    }
}
