/*
 * Calls AjoutCompagnonEvents.track() whenever the observed lifecycle owner starts, so each return
 * to the foreground tracks again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.companion.AjoutCompagnonEvents

class AddCompanionInfoMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        AjoutCompagnonEvents.track()
    }
}
