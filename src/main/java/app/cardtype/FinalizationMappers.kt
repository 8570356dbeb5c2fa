/*
 * Turns an order's payment transactions and advantages into the finalization block view data.
 * toFinalizationViewData sorts both lists newest first and maps each entry through
 * toTransactionViewData or toAdvantageViewData, which read their labels from the given Context.
 * The block also records whether any transaction is a debit.
 */
package app.cardtype

import android.content.Context
import app.aftersale.rules.AftersaleOrderHelper
import app.common.ColorIds
import app.common.Constants
import app.common.ResourceIds
import app.ui.text.SpannableTextUtils
import com.velbemex.core.model.aftersale.Transaction
import com.velbemex.core.model.aftersale.TransactionOperation
import com.velbemex.core.model.common.AdvantageTransaction
import com.velbemex.core.model.common.AdvantageType
import com.velbemex.core.model.common.TransactionProvider
import com.velbemex.core.ui.components.finalization.AdvantageTransactionViewData
import com.velbemex.core.ui.components.finalization.TransactionBlocViewData
import com.velbemex.core.ui.components.finalization.TransactionViewData

fun toFinalizationViewData(context: Context,
                           orderToalAmount: Double,
                           transactions: List<Transaction>,
                           advantages: List<AdvantageTransaction>?,
                           isExchangeTransaction: Boolean,
                           showHowToRetrieveBillLink: Boolean)
    : TransactionBlocViewData {
    // True when at least one transaction is a debit; an empty list gives false.
    val isDebitOperation = transactions.any { TransactionOperation.DEBIT == it.operation }
    // Newest transactions come first, each turned into a labelled row.
    val transactionViewData = transactions.sortedByDescending { it.date }.map {
        it.toTransactionViewData(context)
    }

    // order advantages by date, most recent first
    val advantageViewData = advantages?.sortedByDescending { it.date }?.map {
        it.toAdvantageViewData(context)
    } ?: emptyList()

    // A null advantages list arrives here as an empty list, not null.
    return TransactionBlocViewData(
            orderToalAmount, transactionViewData,
            advantageViewData,
            isExchangeTransaction,
            isDebitOperation,
            showHowToRetrieveBillLink)
}

/**
 * Only the VOUCHER type gets the voucher label; every other advantage type gets the other label.
 * Code, amount and date pass through unchanged.
 */
fun AdvantageTransaction.toAdvantageViewData(context: Context): AdvantageTransactionViewData {

    val advantageMasterName = if (type == AdvantageType.VOUCHER) {
        context.getString(ResourceIds.advantageVoucherLabel)
    } else {
        context.getString(ResourceIds.advantageBvdNumberLabel)
    }
    return AdvantageTransactionViewData(
            code = code,
            label = advantageMasterName,
            amount = amount,
            date = date)
}

fun Transaction.toTransactionViewData(context: Context): TransactionViewData {
    val label: String
    if (TransactionOperation.DEBIT == operation) {
        // With no card type the card name is an empty string, so the debit label still receives
        // both format arguments.
        val bankCardName: String = cardType
                ?.let { context.getString(it.getCreditCardNameResId()) }
                ?: ""
        label = context.getString(ResourceIds.debitTransactionLabel,
                bankCardName, maskedCardNumber)
    } else {
        // Credits and any other operation use the credit label, which takes only the masked card
        // number.
        label = context.getString(ResourceIds.creditTransactionLabel, maskedCardNumber)
    }

    val trader = this.trader?.code

    // The trader code is matched against TransactionProvider names as strings; an unlisted or null
    // code leaves the provider null, and so transactionProvider is null too.
    val provider = when (trader) {
        // Both these providers show the merchant label in bold, filled with the string whose
        // resource id is Constants.MERCHANT_ID.
        TransactionProvider.RESARAIL.name,
        TransactionProvider.ATOS.name -> SpannableTextUtils.createBoldFormatted(context, ResourceIds.merchantIdCarrierLabel,
                ColorIds.carrierHighlight,
                context.getString(Constants.MERCHANT_ID))
        // This provider and the next share the carrier name label, each filled with its own fixed
        // carrier name.
        TransactionProvider.SQILLS.name -> SpannableTextUtils.createBoldFormatted(context, ResourceIds.carrierNameLabel, ColorIds.carrierHighlight, "OUIGO")
        TransactionProvider.OUIBUS.name -> SpannableTextUtils.createBoldFormatted(context, ResourceIds.carrierNameLabel, ColorIds.carrierHighlight, "OUIBUS")
        // Both assistance providers get a plain string with no bold formatting.
        TransactionProvider.MONDIAL_ASSIST.name,
        TransactionProvider.MOND.name -> context.getString(ResourceIds.assistanceCarrierLabel)
        else -> null
    }

    // The view's reference is this transaction's reference; its maskedCardNumber is used only
    // inside the label.
    return TransactionViewData(
            description = label,
            reference = reference,
            amount = amount?.value,
            date = date,
            bankAuthorisationId = bankAuthorisationId,
            transactionProvider = provider?.toString(),
            traderCode = trader,
            isInfoAvailable = AftersaleOrderHelper.isValidPaymentTransaction(this),
            isDebitOperation = TransactionOperation.DEBIT == operation,
            voucherId = voucherId,
            voucherAmount = voucherAmount
    )

}
