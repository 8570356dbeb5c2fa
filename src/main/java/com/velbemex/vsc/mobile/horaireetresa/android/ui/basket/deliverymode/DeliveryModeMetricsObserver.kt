/*
 * Sends the delivery mode selection metric, with no parameters, each time the observed lifecycle
 * owner reaches the resumed state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.event.RetraitModeTracker

class DeliveryModeMetricsObserver : DefaultLifecycleObserver {

  override fun onResume(owner: LifecycleOwner) {
    RetraitModeTracker.trackModeRetrait()
  }
}
