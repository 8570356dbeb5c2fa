/*
 * Lifecycle observer that reads campaign parameters from the launching intent once, at
 * construction, and reports them in an outbound alert-result event each time the owner starts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.deeplink.CampaignParams
import app.tracking.alerts.AlertResultOutboundEvents

class TelroNoProposalsOutwardMetricsObserver(intent: Intent?) : DefaultLifecycleObserver {

    /**
     * Null when no intent is given. The same parsed value is sent on every start.
     */
    private val intentParams: CampaignParams? = intent?.let { CampaignParams.fromIntent(it) }

    override fun onStart(owner: LifecycleOwner) {
        AlertResultOutboundEvents.trackAlertResultOutbound(intentParams)
    }
}
