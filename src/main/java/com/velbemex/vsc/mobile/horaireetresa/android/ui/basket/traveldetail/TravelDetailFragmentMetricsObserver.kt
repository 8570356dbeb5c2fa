/*
 * Tracks the travel detail screen: the opening when the observed lifecycle starts, and the closing
 * through the companion call the fragment makes when its view is destroyed.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.traveldetail

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.event.VoyageDetailTracker

class TravelDetailFragmentMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        VoyageDetailTracker.trackVoyageDetail()
    }

    companion object {
        fun trackDetailsClosed() {
            VoyageDetailTracker.trackPanier()
        }
    }
}
