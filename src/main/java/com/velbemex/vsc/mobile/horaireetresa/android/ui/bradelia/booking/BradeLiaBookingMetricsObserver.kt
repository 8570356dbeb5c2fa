package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.sharing.CardType
import events.bradelia.BradeLiaBookingEvents

/**
 * Tracks once when the screen is created, so leaving the screen does not track again.
 */
class BradeLiaBookingMetricsObserver(private val cardType: CardType, private val amount: Double) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        BradeLiaBookingEvents.trackPageAppear(cardType, amount)
    }
}
