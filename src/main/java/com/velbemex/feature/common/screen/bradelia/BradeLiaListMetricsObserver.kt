/*
 * Records a display event for the BradeLia list each time its owner reaches STARTED, so returning
 * to the screen logs again; isBookingFlow selects the booking-flow event.
 */
package com.velbemex.feature.common.screen.bradelia

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.modules.core.analytics.tracking.screens.bradelia.BradeLiaListEvents

class BradeLiaListMetricsObserver(private val isBookingFlow: Boolean) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        if (isBookingFlow) {
            BradeLiaListEvents.trackBookingFlowDisplay()
        } else {
            BradeLiaListEvents.trackDisplay()
        }
    }
}
