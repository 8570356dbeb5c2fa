/*
 * Lifecycle observer that records a travel preferences metrics event each time its owner resumes,
 * so every return to the screen counts again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.preference.PreferenceVoyageEvents

class MyAccountTravelPreferencesMetricsObserver: DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        PreferenceVoyageEvents.trackPreferenceVoyage()
    }
}
