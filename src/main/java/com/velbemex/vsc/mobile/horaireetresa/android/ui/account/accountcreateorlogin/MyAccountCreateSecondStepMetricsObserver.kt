/*
 * Fires the creation-form tracking event on every onStart of the observed lifecycle, so coming
 * back to the screen tracks it again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.connection.CreationCompteFormEvents

class MyAccountCreateSecondStepMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        CreationCompteFormEvents.trackCreationCompteForm()
    }
}
