/*
 * Lifecycle observer that records a profile input event every time its owner reaches the started
 * state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.account.profile.ProfileInputEvents

class MyAccountModifyMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        ProfileInputEvents.trackProfileInput()
    }

}
