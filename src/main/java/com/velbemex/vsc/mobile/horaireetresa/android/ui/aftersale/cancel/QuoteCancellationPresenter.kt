/*
 * Drives a cancellation screen for one aftersale folder: start() sets up the view from the
 * folder's round-trip and multipax flags and the optional user. onConfirm() asks for a quotation
 * in a coroutine on the given scope, stores its quoteId and renders it through showQuote.
 * onRetry() checks the view's reference with FormValidator.isValidEmail, then finalizes with that
 * reference and the stored quoteId. After a successful finalization, onCancellationPerformed
 * removes the folder from storage and checks what remains. onRetry with a valid reference must
 * come after a successful onConfirm, because quoteId is lateinit and reading it earlier throws.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import app.ui.dimens.FormValidator
import com.velbemex.core.model.Alert
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AfterSaleOperation
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationRegular
import com.velbemex.core.model.aftersale.cancel.CancellationQuote
import com.velbemex.core.model.aftersale.key
import com.velbemex.core.model.aftersale.outwardTravel
import com.velbemex.core.model.aftersale.isMultipax
import com.velbemex.core.model.aftersale.isRoundTrip
import app.service.cancellation.CancellationService
import app.aftersale.consultation.ConsultationService
import com.velbemex.vsc.mobile.horaireetresa.android.bean.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class QuoteCancellationPresenter(
    private val view: CancelAftersaleView,
    private val consultationService: ConsultationService,
    private val cancellationService: CancellationService,
    override val aftersaleFolder: AftersaleFolder,
    private val user: User?,
    shouldShowSlot: Boolean,
    private val scope: CoroutineScope
) : CancelAftersalePresenter {

    /**
     * Written in the Success branch of onConfirm and again in showQuote; read only by onRetry.
     */
    private lateinit var quoteId: String

    /**
     * Hands this presenter to the view, which later calls start().
     */
    init {
        view.setStartable(this)
    }

    override fun onBackPressed() {
        view.hideRetry()
    }

    override fun onRetry() {
        view.showLoader()
        // An invalid reference only shows the empty state; no network call is made.
        if (!hasValidReference())
            view.showEmptyState()
        else {
            view.finish()
            view.showOffline()
            val reference = view.reference
            startCancelOrder(reference, quoteId)
        }
    }

    override fun onConfirm() {
        view.showOffline()
        scope.launch {
            // The !! reads throw NullPointerException inside the coroutine if the folder has no
            // id, pnr or inventoryId.
            val travelRef = aftersaleFolder.id!!
            val email = aftersaleFolder.name
            val pnr = aftersaleFolder.pnr!!
            val productId = aftersaleFolder.inventoryId!!
            val departureDate = aftersaleFolder.outwardTravel?.departureDate
            // Null when the folder has no travels, the first travel has no segments, or the first
            // segment has no transport.
            val trainNumber =
                aftersaleFolder.travels?.firstOrNull()
                    ?.segments?.firstOrNull()
                    ?.transport?.number

            // Only Failure and Success are handled; any other Result subtype leaves the view as it
            // is.
            when (val result = cancellationService.quotation(
                travelRef,
                email,
                pnr,
                productId,
                departureDate,
                trainNumber
            )) {
                is Result.Failure -> {
                    view.dismiss()
                    view.showError(result.error)
                }
                is Result.Success -> {
                    view.dismiss()
                    // Stored before rendering, so a later onRetry can reuse this quote.
                    quoteId = result.data.quoteId
                    showQuote(result.data, result.alerts)
                }
                else -> {}
            }
        }
    }

    override fun onStart() {
        view.showContent()
    }

    override fun onStop() {
        view.onNavigateBack()
    }


    override fun start() {
        view.showLoading()
        view.hideLoader()
        view.showBackNavigation()
        view.hideLoading()
        // Exactly one branch runs: round trip and multipax calls showTimeout, multipax alone calls
        // hideContent, round trip alone calls hideErrorState, and neither calls nothing.
        val multipax = aftersaleFolder.isMultipax()
        if (aftersaleFolder.isRoundTrip() && multipax)
            view.showTimeout()
        else if (multipax)
            view.hideContent()
        else if (aftersaleFolder.isRoundTrip())
            view.hideErrorState()
        // showUser is skipped when no user was supplied.
        user?.let { view.showUser(it) }
    }

    private fun hasValidReference(): Boolean {
        val reference = view.reference
        return FormValidator.isValidEmail(reference)
    }

    /**
     * Branch order matters: an option end date or a PAYMENT operation calls showSuccess whatever
     * the refund is. Otherwise a positive refund shows amounts, and anything else calls
     * showNetworkError.
     */
    private fun showQuote(quote: CancellationQuote, alerts: List<Alert>?) {
        view.showTicketDetails()
        alerts?.let { view.showAlerts(it) }
        quoteId = quote.quoteId
        if (aftersaleFolder.option?.endDate != null ||
                aftersaleFolder.afterSale?.operations?.contains(AfterSaleOperation.PAYMENT) == true)
            view.showSuccess()
        else if ((quote.refundAmount?.value ?: 0.0) > 0.0) {
            val amount = aftersaleFolder.price
            // Missing fee parts count as zero; for example, fixed 2.0 and variable 1.5 give fees
            // of 3.5.
            val fees = (quote.fixedFees?.value ?: 0.0) + (quote.variableFees?.value ?: 0.0)
            view.showAmounts(amount, fees, quote.refundAmount?.value)
            val operations = aftersaleFolder.afterSale?.operations
            if (operations?.contains(AfterSaleOperation.CANCEL) == true)
            // The masked card number becomes an empty string when refundMode or its number is
            // null.
            view.showMessage(quote.refundMode?.maskedCardNumber.orEmpty(), false)
        }
        else view.showNetworkError()
    }

    private fun startCancelOrder(reference: String, quoteId: String) {
        view.showOffline()
        scope.launch {
            when (val result = cancellationService.finalization(reference, quoteId)) {
                is Result.Failure -> {
                    view.dismiss()
                    view.showError(result.error)
                }
                is Result.Success -> {
                    onCancellationPerformed()
                    view.dismiss()
                    // The cast throws ClassCastException if finalization returns any other
                    // confirmation type.
                    view.showConfirmation(aftersaleFolder, result.data as CancelConfirmationRegular, result.alerts.orEmpty())
                }
                else -> {}
            }
        }
    }

    /**
     * Runs in its own coroutine. If the storage lookup fails, the view is left unchanged; an empty
     * list triggers refresh and any remaining folders trigger showRetry.
     */
    private fun onCancellationPerformed() {
        scope.launch {
            consultationService.removeStoredFolder(aftersaleFolder.key)
            when (val result = consultationService.getStoredFolders()) {
                is Result.Success -> {
                    if (result.data.isEmpty())
                        view.refresh()
                    else
                        view.showRetry()
                }
                else -> {}
            }
        }
    }
}
