/*
 * Sends account-home metrics from lifecycle events: campaign parameters are read once from the
 * launch intent (null when there is none) and sent with the appear event on every onStart, while
 * resetMetrics sends the disconnect-click event.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.deeplink.CampaignParams
import app.metrics.account.home.MyAccountHomeEvents

class MyAccountHomeActivityMetricsObserver(
    intent: Intent?,
    private val shouldTrack: Boolean
) : DefaultLifecycleObserver {

    private val pageInfo = intent?.let { CampaignParams.fromIntent(it) }

    override fun onStart(owner: LifecycleOwner) {
        MyAccountHomeEvents.trackAccountHomeAppear(pageInfo, shouldTrack)
    }

    companion object Tracker {
        fun resetMetrics() {
            MyAccountHomeEvents.trackClickDisconnect()
        }
    }
}
