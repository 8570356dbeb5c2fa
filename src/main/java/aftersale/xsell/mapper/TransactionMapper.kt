/*
 * Converts a repository after-sale transaction, together with its trader, into the core
 * Transaction model. Most fields are copied by name. The amount becomes a price, and the
 * payment-type and type strings become enum values or null instead of raising an error. The
 * operation is resolved through TransactionOperation.fromId with NONE given as the second
 * argument.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.aftersale.Trader
import com.velbemex.core.model.aftersale.Transaction
import com.velbemex.core.model.aftersale.TransactionOperation
import com.velbemex.core.model.common.CreditCardType
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.TransactionType

/**
 * Number, after-sale fee, hupResourceId and status are never filled here; they are always
 * null.
 */
fun com.velbemex.repository.common.model.aftersale.Transaction.toModel() = Transaction(
    reference = reference,
    number = null,
    amount = amount?.let {
        // A null amount gives a null price; otherwise the currency is always EUR and the symbol is
        // empty.
        LocaleCurrencyPrice(
            currency = "EUR",
            value = this.amount,
            symbol = ""
        )
    },
    afterSaleFee = null,
    date = date,
    bankAuthorisationId = bankAuthorisationId,
    cardName = this.maskedCardNumber,
    // Blank or unknown payment types give no card type
    cardType = paymentType.let { paymentType ->
        if (paymentType.isNullOrBlank()) null
        else try {
            // Unlike the credit-card mapper, there is no VISA fallback here, so a non-matching
            // payment type leaves cardType null.
            CreditCardType.valueOf(paymentType)
        } catch (e: IllegalArgumentException) {
            null
        }
    },
    maskedCardNumber = maskedCardNumber,
    hupResourceId = null,
    id = id,
    operation = TransactionOperation.fromId(operation, TransactionOperation.NONE),
    trader = trader?.toModel(),
    // Blank or unknown transaction types give no type
    type = type.let { type ->
        if (type.isNullOrBlank()) null
        else try {
            // The type must equal a TransactionType constant name exactly, case included.
            TransactionType.valueOf(type)
        } catch (e: IllegalArgumentException) {
            null
        }
    },
    status = null,
    voucherId = voucherId,
    voucherAmount = voucherAmount,
    voucherProgram = voucherProgram
)

/**
 * Copies code and label unchanged; the transaction mapper calls this only when its trader is
 * non-null.
 */
fun com.velbemex.repository.common.model.aftersale.Trader.toModel() = Trader(
    code = code,
    label = label
)
