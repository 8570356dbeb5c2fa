/*
 * Sends the KIS information screen metrics event; the activity registers it in onCreate.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.informations

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.account.ccl.CclInfosEvents

internal class KisInformationMetricsObserver : DefaultLifecycleObserver {

    // Tracks the screen each time it is resumed.
    override fun onResume(owner: LifecycleOwner) {
        CclInfosEvents.trackCclInfos()
    }
}
