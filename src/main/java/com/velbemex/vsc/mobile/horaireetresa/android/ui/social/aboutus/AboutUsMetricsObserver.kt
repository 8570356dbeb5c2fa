/*
 * Lifecycle observer that sends the about-us page appearance event each time its owner reaches the
 * started state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.social.aboutus

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.other.entries.AboutUsEvent

class AboutUsMetricsObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        AboutUsEvent.trackPageAppear()
    }
}
