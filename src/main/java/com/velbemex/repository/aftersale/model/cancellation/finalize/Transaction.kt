/*
 * Describes a payment transaction with amounts, card details, status and a nested Trader.
 */
package com.velbemex.repository.aftersale.model.cancellation.finalize

import com.velbemex.repository.common.model.MonetaryAmount
import java.util.Date

/**
 * An omitted date defaults to the construction time and operation to "D", the only non-nullable
 * field.
 */
data class Transaction(
    val afterSaleFee: MonetaryAmount?,
    val amount: MonetaryAmount?,
    val bankAuthorisationId: String?,
    val cardName: String?,
    val date: Date? = Date(),
    val maskedCardNumber: String?,
    val operation: String = "D",
    val paymentType: String?,
    val reference: String?,
    val status: String?,
    val trader: Trader?,
    val type: String?,
    val transactionNumber: String?
)
