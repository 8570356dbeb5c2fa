package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import app.hra.base.StartableHolder
import java.util.Date

interface FinalizeCancellationView : StartableHolder<FinalizeCancellationPresenter> {

    /**
     * Calling it with no argument passes a null amount.
     */
    fun setupFinalizeCancellationMessage(amount: Double? = null)

    fun showCancelledState()
    fun showRefundPending()
    fun showRefundDetails(amount: Double, date: Date)

    fun showAmount(amount: Double)

    fun showSuccess()
    fun showError()

    fun setLoading(pending: Boolean)
    fun showProgress()

    fun showConfirmButton()
    fun setPaymentEnabled(enabled: Boolean)
}
