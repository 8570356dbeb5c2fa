/*
 * Records a seat map page event each time the observed lifecycle reaches the started state, as
 * SeatMapActivity registers it to do.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.seatmap

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.booking.proposals.SeatmapEvents

class SeatMapMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        SeatmapEvents.trackSeatmapPage()
    }
}
