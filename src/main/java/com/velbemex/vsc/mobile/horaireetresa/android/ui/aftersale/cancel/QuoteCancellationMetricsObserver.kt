/*
 * Reports a page-appear event on every start of the owner, flagged with a value read from the
 * launching intent.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.aftersale.trackPageAppear

class QuoteCancellationMetricsObserver(intent: Intent) : DefaultLifecycleObserver {

    /**
     * The flag is read once at construction and defaults to false when the extra is absent.
     */
    private val homeTicketBloc = intent.getBooleanExtra("HOME_TICKET_BLOC", false)

    override fun onStart(owner: LifecycleOwner) {
        trackPageAppear(homeTicketBloc)
    }
}
