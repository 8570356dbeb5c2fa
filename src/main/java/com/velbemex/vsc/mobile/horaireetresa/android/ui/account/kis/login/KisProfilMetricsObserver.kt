/*
 * Reads campaign parameters from the given Intent once, at construction. It reports them through
 * KiouiProfilEvents on every onStart of the observed lifecycle.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.login

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.deeplink.CampaignParams
import app.metrics.connection.KiouiProfilEvents

class KisProfilMetricsObserver(intent: Intent) : DefaultLifecycleObserver {

    private val trackingData = CampaignParams.fromIntent(intent)

    override fun onStart(owner: LifecycleOwner) {
        KiouiProfilEvents.trackKiouiProfil(trackingData)
    }
}
