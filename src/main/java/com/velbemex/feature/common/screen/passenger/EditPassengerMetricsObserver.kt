/*
 * Reports a page-appear event on every resume, passing the flag fixed when the observer was built.
 */
package com.velbemex.feature.common.screen.passenger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import events.editpassenger.EditPassengerEvents

class EditPassengerMetricsObserver(
    private val isHappyCardModificationEnabled: Boolean
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        EditPassengerEvents.trackPageAppear("MonVoyageEchangeModifyPassenger", isHappyCardModificationEnabled)
    }
}
