/*
 * Lifecycle observer that records an alert-result-return tracking event each time its owner
 * reaches the started state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.alerts.AlertResultReturnEvents

/**
 * Tracks metrics for the inward cheap alert proposals.
 */
class TelroNoProposalsInwardMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        AlertResultReturnEvents.trackAlertResultReturn()
    }
}
