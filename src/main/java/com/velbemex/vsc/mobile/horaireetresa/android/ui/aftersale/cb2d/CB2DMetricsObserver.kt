/*
 * Sends analytics for the barcode ticket screen. On every resume of the observed lifecycle it
 * reports two flags that are computed once from the launching intent: whether its action is
 * "TICKET_CB2D" and whether the back destination extra is HOME.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cb2d

import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.navigation.intents.AfterSaleIntents.BackDestination
import app.metrics.aftersale.CB2DEvents

class CB2DMetricsObserver(intent: Intent?) : DefaultLifecycleObserver {

    companion object {

        fun trackCb2dEntry() {
            CB2DEvents.trackClickRetrieveFid()
        }

        fun trackCb2dExit() {
            CB2DEvents.trackClickRetryDownload()
        }
    }

    private val fromCb2dTicket = intent?.action == "TICKET_CB2D"
    /**
     * A null intent, a missing extra or an extra of another type all make this false.
     */
    private val fromHomeDestination = (intent?.getSerializableExtra("AfterSale.Consult.BACK_DESTINATION") as? BackDestination) == BackDestination.HOME

    // region DefaultLifecycleObserver
    override fun onResume(owner: LifecycleOwner) {
        CB2DEvents.trackMbilletCodeBarres(fromCb2dTicket, fromHomeDestination)
    }

    // endregion
}
