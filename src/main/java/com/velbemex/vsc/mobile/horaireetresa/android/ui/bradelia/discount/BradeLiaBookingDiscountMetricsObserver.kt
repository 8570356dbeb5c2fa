/*
 * Lifecycle observer that fires the add-code tracking event each time its owner enters onStart,
 * including after returning from the background.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.discount

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import events.bradelia.BradeLiaAddCodeEvents

class BradeLiaBookingDiscountMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        BradeLiaAddCodeEvents.trackAddCode()
    }
}
