/*
 * Sends the trackConfirmationUpdatePassword event each time the observed lifecycle owner is
 * paused, so every pause logs another event, not just the first.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.reset

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.account.password.trackConfirmationUpdatePassword

class MyAccountResetPasswordConfirmationMetricsObserver : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        trackConfirmationUpdatePassword()
    }
}
