/*
 * Records a display event for BradeLia search in a category on every start of its lifecycle owner,
 * choosing the booking-flow variant when isBookingFlow was passed as true.
 */
package com.velbemex.feature.common.screen.bradelia

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.modules.core.analytics.tracking.screens.bradelia.BradeLiaSearchInCategoryEvents

class BradeLiaSearchInCategoryMetricsObserver(private val isBookingFlow: Boolean) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        if (isBookingFlow) {
            BradeLiaSearchInCategoryEvents.trackBookingFlowDisplay()
        } else {
            BradeLiaSearchInCategoryEvents.trackDisplay()
        }
    }
}
