/*
 * Lifecycle observer that reports a passengers-page view to metrics every time its owner resumes,
 * including returns to the screen.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.passenger

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.passenger.PassengersPageEvents

class PassengerInformationMetricsObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        PassengersPageEvents.trackPage()
    }

}
