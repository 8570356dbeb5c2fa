/*
 * Sends an insurance tracking event each time its lifecycle owner resumes, so returning to the
 * screen tracks it again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.insurance

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.event.AssuranceTracker

class InsuranceInformationsMetricsObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        AssuranceTracker.trackAssurance()
    }
}
