/*
 * Records an auto-completion event on every resume of its owner.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dorrivan.tagging.StationAutoCompletionEvents

/**
 * Tracks station auto completion when resumed
 */
class StationAutoCompletionMetricsObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        StationAutoCompletionEvents.trackAutoCompletion()
    }
    companion object {
        /**
         * JvmStatic lets Java call it on the class. It records the geolocation click event, not a
         * screen view.
         */
        @JvmStatic
        fun trackScreen() = StationAutoCompletionEvents.trackClickGeoLocalisation()
    }
}
