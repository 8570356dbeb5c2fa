/*
 * Records a scan tracking event each time the observed lifecycle reaches the started state.
 */
package com.velbemex.feature.aftersale.consultation.addticket.scanner

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.aftersale.ScanBilletEvents

class BarcodeScannerMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        ScanBilletEvents.trackScanBillet()
    }
}
