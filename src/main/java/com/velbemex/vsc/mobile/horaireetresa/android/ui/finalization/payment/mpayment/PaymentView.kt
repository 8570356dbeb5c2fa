/*
 * Lists what the payment presenter can make the screen do: show cards, price, alerts, selection
 * and errors, toggle loading and the security-code field, and report payment start or outcome. The
 * presenter is attached through StartableHolder.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.mpayment

import app.hra.base.StartableHolder
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.Alert
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.CreditCard

@Suppress("DEPRECATION")
interface PaymentView : StartableHolder<PaymentPresenter> {

    fun showLoading()
    fun onPaymentStarted()
    fun showCreditCards(creditCards: List<CreditCard?>?)
    fun showTotalPrice(price: Double)
    fun showSecurityCodeError(creditCard: CreditCard?)
    fun showPaymentSuccess()
    fun showAmexRequired()
    fun showAlerts(alerts: List<Alert>?)
    fun hideLoading()
    fun showSelectedCard(creditCard: CreditCard?)
    fun setSecurityCodeVisible(visible: Boolean)
    fun setSecurityCodeEnabled(enabled: Boolean)
    fun showOptionPayment()
}
