/*
 * A lifecycle observer added by the fares activity that records the fare-conditions tracking event
 * whenever the base observer calls onBookingStart.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalfares

import androidx.fragment.app.FragmentActivity
import app.booking.proposals.FareConditionsTracker
import com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.FeatureBookingLifecycleObserver

class ProposalFaresMetricsObserver(activity: FragmentActivity) : FeatureBookingLifecycleObserver(activity) {

    override fun onBookingStart() {
        FareConditionsTracker.trackFareConditions()
    }
}
