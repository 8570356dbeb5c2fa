/*
 * On every start of its owner, sends one of two passenger-list events, chosen by a flag fixed at
 * construction. A true flag sends the companion-type input event; false sends the add-passenger
 * event.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.add

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.list.PassengerListEvents

class AddTravelerMetricsObserver(private val trackingEnabled: Boolean) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        if(trackingEnabled) {
            PassengerListEvents.trackCompanionTypeInput()
        } else {
            PassengerListEvents.trackAddPassenger()
        }
    }
}
