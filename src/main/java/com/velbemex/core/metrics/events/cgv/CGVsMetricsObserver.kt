/*
 * Lifecycle observer that tracks a CGV train visit event each time its owner reaches the started
 * state.
 */
package com.velbemex.core.metrics.events.cgv

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.event.CgvEvents

class CGVsMetricsObserver(

) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        CgvEvents.trackCgvTrainVisit()
    }
}
