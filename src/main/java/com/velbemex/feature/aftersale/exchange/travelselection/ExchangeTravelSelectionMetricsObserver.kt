/*
 * Records the exchange trip-choice tracking event each time the observed lifecycle owner reaches
 * the started state.
 */
package com.velbemex.feature.aftersale.exchange.travelselection

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import aftersale.exchange.events.ExchangeTripChoiceTracking

class ExchangeTravelSelectionMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        ExchangeTripChoiceTracking.trackTripChoice()
    }
}
