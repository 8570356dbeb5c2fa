/*
 * Sends metrics for the add-card account screen. The card value is read once at construction and
 * reported on lifecycle start, while static helpers forward dialog clicks and the chosen card
 * name.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.bradelia.MyAccountAddBradeLiaEvents
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.bradeLiaMetrics

class MyAccountBradeLiaAddMetricsObserver(context: Context) : DefaultLifecycleObserver {

    /**
     * Null when the account has no bradeLia, and trackCreation still receives that null. It is
     * computed once, so later account changes are not reflected.
     */
    private val metricsCard = UserAccount(context).bradeLia?.let { c -> bradeLiaMetrics(c) }

    companion object {
        @JvmStatic
        fun reset() {
            MyAccountAddBradeLiaEvents.trackClickBradeLiaPushDialog()
        }

        /**
         * Metrics on the card name selected by the user.
         */
        @JvmStatic
        fun trackAddedCard(cardName: String) {
            MyAccountAddBradeLiaEvents.trackStartedPurchaseCard(cardName)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        MyAccountAddBradeLiaEvents.trackCreation(metricsCard)
    }
}
