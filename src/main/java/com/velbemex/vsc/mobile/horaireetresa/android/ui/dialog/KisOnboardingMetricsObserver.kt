/*
 * Sends the onboarding tracking event each time the observed owner reaches the resumed state, so
 * returning to the screen counts again.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.account.onboarding.OnboardingEvents

class KisOnboardingMetricsObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        OnboardingEvents.trackKiouiOnboarding()
    }
}
