/*
 * Sends the weather page appearance metric each time the observed lifecycle owner reaches the
 * resumed state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.weather

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.aftersale.trackMeteoPageAppear

class WeatherMetricsObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        trackMeteoPageAppear()
    }
}
