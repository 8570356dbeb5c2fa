/*
 * Fills a transaction recap view with the data of a cancellation. The constructor hands the
 * presenter to the view through setStartable, and start() then pushes the card name, merchant id,
 * transaction number and date, operation, and, when present, the refund amount.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.cancel

import com.velbemex.core.model.aftersale.Transaction
import com.velbemex.core.model.aftersale.cancel.CancelConfirmation
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationRegular

class CancelConfirmationPresenterImpl(
    private val view: TransactionRecapView,
    private val paymentTransaction: Transaction,
    private val cancelResult: CancelConfirmation
) : TransactionRecapPresenter {

    init {
        this.view.setStartable(this)
    }

    private fun renderConfirmation() {
        // Only a CancelConfirmationRegular carries a refund here; for any other CancelConfirmation
        // the cast gives null, no amount is found and showTotalPrice is skipped.
        val regularConfirmation = cancelResult as? CancelConfirmationRegular
        var value: Double? = null
        val amountBeforeTax = regularConfirmation?.refund?.amount

        if (amountBeforeTax != null) {
            value = amountBeforeTax.value
        }

        paymentTransaction.cardName?.let { cardName -> view.showHolderCardNumber(cardName) }
        view.showMerchantId()
        view.showTransactionNumberAndDate(paymentTransaction.number, paymentTransaction.date)
        view.showOperation(paymentTransaction.operation)
        view.hideAuthorizationId()
        view.showRefundAmountLabel()
        value?.let { price -> view.showTotalPrice(price) }
    }

    override fun start() {
        renderConfirmation()
    }
}
