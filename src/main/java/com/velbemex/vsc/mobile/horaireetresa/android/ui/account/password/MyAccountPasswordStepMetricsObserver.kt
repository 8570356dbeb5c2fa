/*
 * Tracks the password page every time an observed lifecycle starts, passing the constructor flag
 * that tells the tracker whether the forgot-password flow is one step.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.account.password.MotDePasseEvents

class MyAccountPasswordStepMetricsObserver(private val isOneStepForgotPassword: Boolean) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        MotDePasseEvents.trackMdpPage(isOneStepForgotPassword)
    }
}
