/*
 * Calls ConfirmationTracker.track() on every resume, so that tracking repeats each time the owner
 * returns to the foreground.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.booking.confirmation.ConfirmationTracker

class ConfirmPaymentTransactionMetricsObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        ConfirmationTracker.track()
    }
}
