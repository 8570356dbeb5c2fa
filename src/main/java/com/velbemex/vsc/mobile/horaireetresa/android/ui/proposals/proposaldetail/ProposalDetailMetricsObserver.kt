/*
 * Records fare-choice metrics: onBookingStart, a hook from FeatureBookingLifecycleObserver, logs
 * the fare choice event, and the static sendMetrics logs a fare conditions click tagged with
 * withBradeLia.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail

import androidx.fragment.app.FragmentActivity
import app.booking.proposals.FareChoiceEvents
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.FeatureBookingLifecycleObserver

class ProposalDetailMetricsObserver(activity: FragmentActivity) : FeatureBookingLifecycleObserver(activity) {
    override fun onBookingStart() {
        FareChoiceEvents.trackChoixDuTarif()
    }

    companion object {
        /**
         * Exposed as a static method so Java callers can reach it without going through Companion.
         */
        @JvmStatic
        fun sendMetrics(withBradeLia:Boolean){
            FareChoiceEvents.trackClickBusFaresConditions(withBradeLia)
        }
    }
}
