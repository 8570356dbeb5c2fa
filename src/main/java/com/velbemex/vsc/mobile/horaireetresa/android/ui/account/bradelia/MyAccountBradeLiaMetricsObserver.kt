/*
 * Sends account card screen metrics. A card value is read once from the user account and reported
 * at each lifecycle start, and static helpers forward events.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.bradelia.MyAccountBradeLiaEvents
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccount
import com.velbemex.vsc.mobile.horaireetresa.android.metrics.bradeLiaMetrics

class MyAccountBradeLiaMetricsObserver(context: Context) : DefaultLifecycleObserver {

    private val metricsCard = UserAccount(context).bradeLia?.let { c -> bradeLiaMetrics(c) }

    companion object {
        @JvmStatic
        fun reset() {
            MyAccountBradeLiaEvents.trackClickBradeLiaPushDialog()
        }

        fun trackCardName(cardName: String) {
            MyAccountBradeLiaEvents.trackStartedPurchaseCard(cardName)
        }
    }

    /**
     * Fires on every start of the owner, so one instance may send the creation event several
     * times, possibly with null.
     */
    override fun onStart(owner: LifecycleOwner) {
        MyAccountBradeLiaEvents.trackCreation(metricsCard)
    }
}
