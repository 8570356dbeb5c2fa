/*
 * A serializable, fully mutable bundle of the payment and advantage transactions, the order total,
 * the masked card number and the bill-retrieval display flag. Every field has a default, so it can
 * be created empty.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation

import com.velbemex.core.model.aftersale.Transaction
import com.velbemex.core.model.common.AdvantageTransaction
import java.io.Serializable

data class ConfirmPaymentTransactionData(
    var paymentTransactions: List<Transaction>? = null,
    var advantageTransactions: List<AdvantageTransaction>? = null,
    var orderTotalAmount: Double = 0.0,
    var maskedCreditCardNumber: String? = null,
    var isShowHowToRetrieveBill: Boolean = false
) : Serializable
