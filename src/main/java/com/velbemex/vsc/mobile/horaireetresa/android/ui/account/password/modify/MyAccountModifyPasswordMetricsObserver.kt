/*
 * Records a password-change form tracking event whenever the observed lifecycle owner reaches
 * started, so each return to the screen counts again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.modify

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.account.password.trackFormulaireModifMotDePasse

class MyAccountModifyPasswordMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        trackFormulaireModifMotDePasse()
    }
}
