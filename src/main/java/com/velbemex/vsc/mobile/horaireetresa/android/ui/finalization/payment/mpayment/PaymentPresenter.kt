/*
 * Declares what the payment screen can ask of its presenter: picking a card, recording the
 * security code, paying, retrying and reacting to payment results, with start coming from
 * Startable.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.mpayment

import android.app.Activity
import app.hra.base.Startable
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard

@Suppress("DEPRECATION")
interface PaymentPresenter : Startable {

    fun onPaymentSuccess()
    fun onPaymentFailure()
    fun selectCard(creditCard: CreditCard)
    fun setSecurityCode(securityCode: String?)
    fun pay(
        useCorporateManager: Boolean,
        voucherId: String?,
        finalizationId: String?,
        activity: Activity
    )

    fun checkAmexCards()
    fun retryPayment()
}
