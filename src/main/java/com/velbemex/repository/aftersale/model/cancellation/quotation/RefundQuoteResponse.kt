/*
 * Carries a refund quote as a Response subtype, with nullable amounts, refund mode and details;
 * quoteId is required and newTicketsToCreate defaults to false.
 */
package com.velbemex.repository.aftersale.model.cancellation.quotation

import com.velbemex.repository.common.model.MonetaryAmount
import com.velbemex.repository.common.model.base.Response

data class RefundQuoteResponse(
    val initialPrice: MonetaryAmount?,
    val refundAmount: MonetaryAmount?,
    val fixedFees: MonetaryAmount?,
    val variableFees: MonetaryAmount?,
    val newTicketsToCreate: Boolean = false,
    val refundMode: RefundMode?,
    val quoteDetails: List<QuoteDetail>?,
    val quoteId: String
) : Response()
