/*
 * Reads the HOME_TICKET_BLOC extra once at construction, defaulting to false for a null intent,
 * and sends a train review event on every onStart.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.aftersale.TrainReviewEvents

class MyTicketsAvisMetricsObserver(intent: Intent?) : DefaultLifecycleObserver  {

    private val fromHomeTicketBloc: Boolean =
        intent?.getBooleanExtra("HOME_TICKET_BLOC", false) ?: false

    override fun onStart(owner: LifecycleOwner) {
        TrainReviewEvents.trackTrainReview(fromHomeTicketBloc)
    }

}
