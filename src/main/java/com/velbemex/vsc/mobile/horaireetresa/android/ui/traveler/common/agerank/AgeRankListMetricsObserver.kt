/*
 * On every start of its owner, sends a traveler-type event. It sends the booking traveler-list
 * event when the constructor flag is true, otherwise the plain traveler-list event.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.agerank

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.list.TravelerTypeEvents

class AgeRankListMetricsObserver(private val trackingEnabled: Boolean) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        if(trackingEnabled) {
            TravelerTypeEvents.showBookingTravelerList()
        } else {
            TravelerTypeEvents.showTravelerList()
        }
    }
}
