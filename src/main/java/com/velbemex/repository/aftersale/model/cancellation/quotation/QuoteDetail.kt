/*
 * Quote result that groups passengers and segments with nullable monetary amounts: initial price,
 * refund amount, fees, fixed fees and variable fees.
 */
package com.velbemex.repository.aftersale.model.cancellation.quotation

import com.velbemex.repository.common.model.MonetaryAmount

data class QuoteDetail(
    val tcn: String?,
    val passengers: List<Passenger>?,
    val segments: List<Segment>?,
    val initialPrice: MonetaryAmount?,
    val refundAmount: MonetaryAmount?,
    val fees: MonetaryAmount?,
    val fixedFees: MonetaryAmount?,
    val variableFees: MonetaryAmount?
) {
}
