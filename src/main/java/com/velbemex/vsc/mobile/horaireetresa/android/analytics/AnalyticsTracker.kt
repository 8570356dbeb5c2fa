package com.velbemex.vsc.mobile.horaireetresa.android.analytics

import androidx.fragment.app.Fragment
import eulerian.metrics.EulerianManager

/**
 * Pages shown inside a screen's fragment. An itinerary bloc of the ticket page is one page per
 * end of the trip: 1 to 4 for outward departure, outward arrival, inward departure, inward arrival.
 */
class AnalyticsTracker private constructor() {

    @Suppress("UNUSED_PARAMETER")
    fun trackPage(fragment: Fragment, itineraryType: Int) {
        EulerianManager.trackPage("DetailMesBillets_Itineraire$itineraryType")
    }

    companion object {
        private val INSTANCE = AnalyticsTracker()

        @JvmStatic
        fun getInstance(): AnalyticsTracker = INSTANCE
    }
}
