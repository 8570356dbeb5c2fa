/*
 * Forwards three consult-screen events to the price-alert tracking calls, each passing the given
 * intent's action, or null when the intent itself is null.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult

import android.content.Intent
import app.tracking.alerts.PriceAlertEvents

@Suppress("TooManyFunctions")
class TelroNoConsultAnalytics {

    companion object {

        /**
         * JvmStatic lets Java callers call these directly on the class, without going through
         * Companion.
         */
        @JvmStatic
        fun trackShown(intent: Intent?) {
            PriceAlertEvents.trackAlertList(intent?.action)
        }

        @JvmStatic
        fun trackClicked(intent: Intent?) {
            PriceAlertEvents.trackAlertHome(intent?.action)
        }

        @JvmStatic
        fun trackDismissed(intent: Intent?) {
            PriceAlertEvents.trackAlertHomeLoggedOut(intent?.action)
        }
    }
}
