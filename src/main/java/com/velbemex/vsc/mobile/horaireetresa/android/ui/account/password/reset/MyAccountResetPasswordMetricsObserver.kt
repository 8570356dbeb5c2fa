/*
 * Calls trackFormulaireModifMotDePasseAlt each time the observed lifecycle owner is paused, so one
 * screen visit with several pauses logs several events.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.reset

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.account.password.trackFormulaireModifMotDePasseAlt

class MyAccountResetPasswordMetricsObserver : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        trackFormulaireModifMotDePasseAlt()
    }
}
