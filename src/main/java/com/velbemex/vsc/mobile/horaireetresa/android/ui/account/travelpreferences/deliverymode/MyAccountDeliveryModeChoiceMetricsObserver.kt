package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.preference.PreferenceModeRetraitEvents

/**
 * Tracks when user is viewing the "My Account Delivery Mode Choice" screen
 */
class MyAccountDeliveryModeChoiceMetricsObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // Fires on every resume, including returns from other screens, so one visit may be counted
        // more than once.
        PreferenceModeRetraitEvents.trackPreferenceModeRetrait()
    }
}
