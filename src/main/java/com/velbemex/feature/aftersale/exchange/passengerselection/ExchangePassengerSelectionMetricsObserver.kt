/*
 * Sends the traveler-choice tracking event each time the observed lifecycle owner pauses, so one
 * screen visit can report several times.
 */
package com.velbemex.feature.aftersale.exchange.passengerselection

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import aftersale.exchange.events.ExchangeTravelerChoiceTracking

class ExchangePassengerSelectionMetricsObserver : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        ExchangeTravelerChoiceTracking.trackTravelerChoice()
    }
}
