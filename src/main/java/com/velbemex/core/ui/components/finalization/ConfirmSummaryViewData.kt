/*
 * Immutable confirmation summary: exchange kind, amount to pay, optional charge and difference,
 * payment availability.
 */
package com.velbemex.core.ui.components.finalization

data class ConfirmSummaryViewData(
    val exchangeType: ExchangeType2,
    val finalizationType: String?,
    val totalPriceToPay: Double,
    val additionalCharge: Double?,
    val amountDifference: Double?,
    val isPaymentTransactionAvailable: Boolean,
    val emailSendToText: String = ""
)
