/*
 * Sends a ThreeDsPageEvents page-tracking event every time the observed lifecycle resumes, so each
 * return to the screen is counted again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.security

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.payment.ThreeDsPageEvents

class Payment3DSMetricsObserver : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        ThreeDsPageEvents.trackPage()
    }

}
