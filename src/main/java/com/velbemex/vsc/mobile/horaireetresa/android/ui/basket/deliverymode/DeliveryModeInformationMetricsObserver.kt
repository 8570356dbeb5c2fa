/*
 * On each resume, sends the delivery mode information metric with the converted delivery mode, or
 * with null when the observer was built without one.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.deliverymode

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.event.RetraitInformationTracker
import com.velbemex.core.model.common.DeliveryMode
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.deliveryModeMetrics

class DeliveryModeInformationMetricsObserver(private val deliveryMode: DeliveryMode?) : DefaultLifecycleObserver {

  override fun onResume(owner: LifecycleOwner) {
    RetraitInformationTracker.trackRetraitInformation(deliveryMode?.let { deliveryModeMetrics(it) })
  }
}
