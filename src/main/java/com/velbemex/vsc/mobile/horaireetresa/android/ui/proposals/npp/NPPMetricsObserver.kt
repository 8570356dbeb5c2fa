/*
 * Lifecycle observer for the info activity that records the Business Premiere details event when
 * the base class calls onBookingStart.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.npp

import androidx.fragment.app.FragmentActivity
import app.booking.proposals.NPPEvents
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.FeatureBookingLifecycleObserver

class NPPMetricsObserver(activity: FragmentActivity) : FeatureBookingLifecycleObserver(activity) {

    override fun onBookingStart() {
        NPPEvents.trackBusinessPremiereDetails()
    }
}
