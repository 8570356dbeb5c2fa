package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.sharing.CardType
import events.bradelia.BradeLiaBookingEvents

/**
 * Tracks on every pause rather than once, so leaving the screen again tracks again.
 */
class BradeLiaBookingMetricsObserver(private val cardType: CardType, private val amount: Double) : DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        BradeLiaBookingEvents.trackPageAppear(cardType, amount)
    }
}
