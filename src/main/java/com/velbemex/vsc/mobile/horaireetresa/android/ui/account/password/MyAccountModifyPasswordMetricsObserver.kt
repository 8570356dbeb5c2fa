/*
 * Fires the password-change form tracking call every time an observed lifecycle reaches the
 * started state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.account.password.trackFormulaireModifMotDePasse

class MyAccountModifyPasswordMetricsObserver : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
       trackFormulaireModifMotDePasse()
    }
}
