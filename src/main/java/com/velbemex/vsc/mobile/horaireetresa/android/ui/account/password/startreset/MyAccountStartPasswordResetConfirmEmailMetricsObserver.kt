/*
 * Calls trackConfActivationReinitMdp each time the observed lifecycle owner is paused, so repeated
 * pauses of the same screen log repeated events.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.account.password.trackConfActivationReinitMdp

class MyAccountStartPasswordResetConfirmEmailMetricsObserver : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        trackConfActivationReinitMdp()
    }
}
