/*
 * Reports an alert recap event, with no data attached, each time the observed lifecycle reaches
 * the started state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.summary

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.alerts.AlertRecapEvents

class TelroNoSummaryMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        AlertRecapEvents.trackAlertRecap()
    }
}
