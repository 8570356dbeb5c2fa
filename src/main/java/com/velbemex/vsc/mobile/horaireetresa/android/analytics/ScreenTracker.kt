package com.velbemex.vsc.mobile.horaireetresa.android.analytics

import android.app.Activity
import app.tracking.Tracking
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRAMetricsObserver

/**
 * Screen tracking of the legacy HRAActivity screens. They are support-library activities, so they
 * cannot take HRAMetricsObserver as a lifecycle observer: HRAActivity makes the same calls itself,
 * track on resume and pause on pause.
 */
class ScreenTracker private constructor() {

    fun track(activity: Activity) {
        Tracking.launchNonCancellable {
            val country = AppPreferences2.getLocalization()?.locale?.country
            Tracking.trackScreen(activity, HRAMetricsObserver(null).fetchAdvertisingId(activity), country)
        }
    }

    fun pause() {
        Tracking.launchNonCancellable {
            Tracking.flush()
        }
    }

    companion object {
        private val INSTANCE = ScreenTracker()

        @JvmStatic
        fun getInstance(): ScreenTracker = INSTANCE
    }
}
