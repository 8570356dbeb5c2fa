/*
 * Records a booking page tracking event each time the observed lifecycle owner resumes, including
 * when the user returns from other screens.
 */
package com.velbemex.feature.aftersale.exchange.booking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import aftersale.exchange.events.BookingPageEvents

class ExchangeBookingMetricsObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        BookingPageEvents.trackBookingPage()
    }
}
