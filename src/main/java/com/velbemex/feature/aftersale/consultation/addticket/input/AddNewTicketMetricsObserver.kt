/*
 * Sends add-ticket metrics each time the owning lifecycle starts. Campaign parameters are parsed
 * once from the launch intent, or are null without one, and go to the tracking event together with
 * a session-open call.
 */
package com.velbemex.feature.aftersale.consultation.addticket.input

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.adjust.AdjustManager
import app.deeplink.CampaignParams
import app.metrics.aftersale.AjoutDvEvents

class AddNewTicketMetricsObserver(
    intent: Intent?
) : DefaultLifecycleObserver {

    private val metrics: CampaignParams? = intent?.run { CampaignParams.fromIntent(this) }

    override fun onStart(owner: LifecycleOwner) {
        AjoutDvEvents.trackAjoutDv(metrics)
        AdjustManager.trackSessionOpen()
    }
}
