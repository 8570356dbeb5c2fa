/*
 * Converts a cancellation finalization response from the repository layer into the core
 * CancelConfirmation model. The public extension builds a CancelConfirmationRegular and hands the
 * optional refund confirmation and refund transaction to private helpers, and the transaction
 * helper in turn converts its trader. Every monetary field goes through toLocaleCurrencyPrice.
 * Enum-backed strings are parsed leniently, so an unrecognised value becomes null instead of
 * failing the whole conversion.
 */
package aftersale.mapping

import aftersale.xsell.mapper.toLocaleCurrencyPrice
import com.velbemex.core.model.aftersale.Trader
import com.velbemex.core.model.aftersale.Transaction
import com.velbemex.core.model.aftersale.TransactionOperation
import com.velbemex.core.model.aftersale.cancel.CancelConfirmation
import com.velbemex.core.model.aftersale.cancel.CancelConfirmationRegular
import com.velbemex.core.model.aftersale.cancel.Refund
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.TransactionType
import com.velbemex.repository.aftersale.model.cancellation.finalize.FinalizationResponse
import com.velbemex.repository.aftersale.model.cancellation.finalize.RefundConfirmation

/**
 * The two nullable flags default to false when absent. The refund and the transaction stay null
 * when the response has no refundConfirmation or refundTransaction.
 */
fun FinalizationResponse.toModel(): CancelConfirmation =
    CancelConfirmationRegular(
        cancelResponseStatus = cancelResponseStatus,
        ownerName = name,
        pnr = pnr,
        delayedRefund = refundDelayed ?: false,
        ticketRelease = ticketRelease ?: false,
        refund = refundConfirmation?.let { toRefund(it) },
        transaction = refundTransaction?.let { toTransaction(it) },
        numberDaysToReturnTicket = numberDaysToReturnTicket
    )

/**
 * Transaction is built with positional arguments, so their order must match its constructor
 * exactly. The same maskedCardNumber fills two positions, and five slots are always passed as
 * null. The operation id is resolved through TransactionOperation.fromId with NONE given as the
 * fallback.
 */
private fun toTransaction(transaction: com.velbemex.repository.aftersale.model.cancellation.finalize.Transaction) =
    Transaction(transaction.reference,
                transaction.transactionNumber,
                transaction.amount?.toLocaleCurrencyPrice(),
                transaction.afterSaleFee?.toLocaleCurrencyPrice(),
                transaction.bankAuthorisationId,
                transaction.maskedCardNumber,
                transaction.date,
                transaction.maskedCardNumber,
                null,
                null,
                TransactionOperation.fromId(transaction.operation, TransactionOperation.NONE),
                transaction.paymentType?.takeIf { it.isNotBlank() }?.let {
                    // A null or blank paymentType skips parsing entirely. valueOf only accepts an
                    // exact, case-sensitive constant name, so any other string throws and is
                    // caught here as null.
                    try {
                        CreditCardType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                },
                transaction.type?.takeIf { it.isNotBlank() }?.let {
                    // The same lenient parsing is used for the transaction type. A null, blank or
                    // unknown value yields null.
                    try {
                        TransactionType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                },
                transaction.status,
                transaction.trader?.let { toTrader(it) },
                null,
                null,
                null)

/**
 * Each of the four prices is converted on its own, so a missing price leaves only that field null.
 */
private fun toRefund(confirmation: RefundConfirmation): Refund {
    return Refund(date = confirmation.afterSaleDate,
                  initialPrice = confirmation.initialPrice?.toLocaleCurrencyPrice(),
                  amount = confirmation.refundAmount?.toLocaleCurrencyPrice(),
                  fixedFees = confirmation.fixedFees?.toLocaleCurrencyPrice(),
                  variableFees = confirmation.variableFees?.toLocaleCurrencyPrice())
}

/**
 * Only the code and the label are carried over to the core Trader.
 */
private fun toTrader(trader: com.velbemex.repository.aftersale.model.cancellation.finalize.Trader) =
    Trader(code = trader.code,
        label = trader.label
    )
