/*
 * Reports the second alert-creation step on every resume of the lifecycle owner it observes,
 * repeat resumes included.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.tracking.alerts.trackAlertCreation2

class TelroNoCreateSecondStepMetricsObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        trackAlertCreation2()
    }
}
