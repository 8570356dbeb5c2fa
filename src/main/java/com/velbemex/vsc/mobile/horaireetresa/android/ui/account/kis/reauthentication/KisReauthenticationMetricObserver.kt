/*
 * Records an expiration event each time the observed lifecycle reaches the started state, not only
 * on first creation.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.reauthentication

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.expiration.ExpirationEvents

class KisReauthenticationMetricObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        ExpirationEvents.trackExpiration()
    }
}
