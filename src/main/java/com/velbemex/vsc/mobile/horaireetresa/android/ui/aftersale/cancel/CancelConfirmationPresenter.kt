/*
 * Decides which parts of the cancellation confirmation screen a FinalizeCancellationView shows,
 * from the confirmation subtype and the aftersale folder. Building the presenter registers it with
 * the view, and start then picks one branch. A regular confirmation drives the refund sentence,
 * reclamation link, total, return deadline, insurance message, transaction row and agenda toast.
 * An option confirmation only hides the transaction and the total. A null confirmation, or any
 * other subtype, leaves the view untouched.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import com.velbemex.core.model.aftersale.AfterSaleOperation
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.cancel.CancelConfirmation
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationOption
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationRegular
import java.util.Calendar
import java.util.Date

/**
 * Constructing this presenter calls view.setStartable, which in the fragment starts it at once.
 * Build it only once the view is ready.
 */
class CancelConfirmationPresenter(
    private val view: FinalizeCancellationView,
    private val cancelConfirmation: CancelConfirmation?,
    private val aftersaleFolder: AftersaleFolder?
) : FinalizeCancellationPresenter {

    init {
        view.setStartable(this)
    }

    override fun start() {
        dispatchConfirmation()
    }

    private fun dispatchConfirmation() {
        // A null confirmation or an unknown subtype matches neither branch, so no view call is
        // made.
        if (cancelConfirmation is CancelConfirmationRegular) showRegularConfirmation(cancelConfirmation)
        else if (cancelConfirmation is CancelConfirmationOption) {
            showNoRefund()
        }
    }

    /**
     * Recomputed on every read as today plus numberDaysToReturnTicket days, for example 14 gives a
     * date two weeks from now. It is null when the confirmation is not regular, the day count is
     * missing, or the conversion throws NumberFormatException.
     */
    private val returnDate: Date?
        get() {
            if ((cancelConfirmation as? CancelConfirmationRegular)?.numberDaysToReturnTicket == null) {
                return null
            } else {
                try {
                    val days: Int? = cancelConfirmation.numberDaysToReturnTicket?.toInt()
                    val calendar = Calendar.getInstance()
                    // Calendar.add moves the date across month and year ends, and a negative count
                    // would give a past date.
                    calendar.add(Calendar.DATE, days!!)
                    return calendar.time
                } catch (e: NumberFormatException) {
                    return null
                }
            }
        }

    private fun showNoRefund() {
        view.showConfirmation()
        view.hideTransaction()
        view.hideTotalPrice()
    }

    private fun showRegularConfirmation(cancelConfirmationRegular: CancelConfirmationRegular?) {
        view.showConfirmation()
        // A missing refund, amount or value counts as 0.0, which takes the hideAmounts branch
        // below.
        val refundAmount = cancelConfirmationRegular?.refund?.amount?.value ?: 0.0
        if (refundAmount > 0) {
            // Refund handled through a vacation check: no amount shown, reclamation link instead
            if (aftersaleFolder != null &&
                aftersaleFolder.afterSale != null &&
                aftersaleFolder.afterSale!!.operations.contains(AfterSaleOperation.RAD) &&
                aftersaleFolder.vacationCheck
            ) {
                // The no-argument call uses the view's default amount, and in the fragment a null
                // amount shows the vacation-check sentence. showNoRefund then hides the
                // transaction and the total, and the reclamation link replaces the second
                // sentence.
                view.showRefundAmount()
                showNoRefund()
                view.setReclamationLinkVisible(true)
            } else {
                // The order matters because showFinalizationLimit runs last and overwrites the
                // second sentence. For example, a refund of 25.0 with a 7-day count shows the
                // refund label, then a sentence with 25.0 and the date seven days ahead, and hides
                // the transaction row.
                view.showRefundAmount(refundAmount)
                view.setReclamationLinkVisible(false)
                view.showTotalPrice(refundAmount)
                view.showRefundLabel()
                val returnDate: Date? = returnDate
                if (returnDate != null) {
                    view.showFinalizationLimit(refundAmount, returnDate)
                }
            }
        } else {
            view.hideAmounts()
        }
        // Checked for every regular confirmation, whatever the refund amount.
        if (aftersaleFolder != null && aftersaleFolder.insurance != null) {
            view.showInsuranceMessage()
        }
        // A delayed refund hides the transaction row even after a refund amount was shown.
        if (cancelConfirmationRegular != null && cancelConfirmationRegular.delayedRefund) {
            view.hideTransaction()
        }
        if (cancelConfirmationRegular != null && cancelConfirmationRegular.agendaUpdated) {
            // The toast text depends on whether the folder has an option, and a null folder counts
            // as no option.
            view.showAgendaUpdateToast(aftersaleFolder?.option != null)
        }
    }
}
