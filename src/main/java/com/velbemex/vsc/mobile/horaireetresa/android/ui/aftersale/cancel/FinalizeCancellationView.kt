/*
 * Display operations that a finalize-cancellation presenter drives. They cover refund, total and
 * limit amounts, hiding sections, the reclamation link, the insurance message and an agenda-update
 * toast.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import app.hra.base.StartableHolder
import java.util.Date

interface FinalizeCancellationView : StartableHolder<FinalizeCancellationPresenter> {

    /**
     * With no argument, amount defaults to null.
     */
    fun showRefundAmount(amount: Double? = null)

    fun showConfirmation()
    fun showRefundLabel()
    fun showFinalizationLimit(amount: Double, finalizationLimit: Date)

    fun showTotalPrice(amount: Double)

    fun hideTransaction()
    fun hideTotalPrice()

    fun setReclamationLinkVisible(visible: Boolean)
    fun hideAmounts()

    fun showInsuranceMessage()
    fun showAgendaUpdateToast(withOption: Boolean)
}
