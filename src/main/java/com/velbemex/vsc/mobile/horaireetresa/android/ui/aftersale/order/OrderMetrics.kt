/*
 * Static entry point, callable from Java, that forwards order screen tracking to
 * FidDematerializationEvents.trackClickGoToTutorialOnPartnerApp.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.order

import app.metrics.aftersale.FidDematerializationEvents

class OrderMetrics {
    companion object {
        @JvmStatic
        fun trackOrderScreen() {
            FidDematerializationEvents.trackClickGoToTutorialOnPartnerApp()
        }
    }
}
