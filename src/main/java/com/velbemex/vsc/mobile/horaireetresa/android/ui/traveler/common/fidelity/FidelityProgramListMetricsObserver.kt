/*
 * On every start of its owner, sends the fidelity program list page-appearance event. It passes
 * the constructor flag through unchanged instead of branching on it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.list.FidelityProgramListEvents

class FidelityProgramListMetricsObserver(private val trackingEnabled: Boolean) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        FidelityProgramListEvents.trackPageAppear(trackingEnabled)
    }
}
