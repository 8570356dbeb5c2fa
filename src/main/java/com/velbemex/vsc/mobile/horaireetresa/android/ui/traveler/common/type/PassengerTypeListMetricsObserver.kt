/*
 * On every start of its owner, sends a traveler-list event. When the constructor flag is true it
 * calls showTravelerListFromBooking; when false it calls showTravelerList.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.type

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.list.TravelerListEvents

class PassengerTypeListMetricsObserver(private val trackingEnabled: Boolean) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        if (trackingEnabled) {
            TravelerListEvents.showTravelerListFromBooking()
        } else {
            TravelerListEvents.showTravelerList()
        }
    }
}
