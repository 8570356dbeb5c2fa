/*
 * Sends credit card metrics: as a lifecycle observer it reports the card count on every onStart,
 * and trackScreen records a confirmed card deletion when the fragment calls it.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.consult

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.metrics.events.creditcard.CreditCardConsultEvents

class MyAccountCreditCardConsultMetricsObserver(
    private val cardCount: Int,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        CreditCardConsultEvents.trackCardAction(cardCount)
    }

    companion object {
        fun trackScreen() {
            CreditCardConsultEvents.trackClickConfirmDeleteCard()
        }
    }
}
