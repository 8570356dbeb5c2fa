/*
 * Reports the given supplementary service type, converted with toMetrics, to the service-type
 * tracker each time the observed lifecycle reaches the started state.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.supplementaryservice

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.event.ServiceTypeTracker
import com.velbemex.core.model.common.SupplementaryServiceType
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.toMetrics

class SupplementaryServiceMetricsObserver(private val type: SupplementaryServiceType) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        ServiceTypeTracker.trackServiceType(type.toMetrics())
    }

}
