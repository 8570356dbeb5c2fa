/*
 * One payment transaction. TransactionBlocView draws it only when amount is positive and
 * isInfoAvailable is set, and then requires reference and date.
 */
package com.velbemex.core.ui.components.finalization

import java.util.Date

data class TransactionViewData(
    val description: String,
    val reference: String?,
    val amount: Double?,
    val date: Date?,
    val bankAuthorisationId: String?,
    val transactionProvider: String?,
    val traderCode: String?,
    val isInfoAvailable: Boolean,
    val isDebitOperation: Boolean,
    val voucherId: String?,
    val voucherAmount: Double?
)
