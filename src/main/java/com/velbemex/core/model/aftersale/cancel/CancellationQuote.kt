/*
 * Serializable data class for a cancellation quote with a non-null quoteId. Every other field is
 * nullable or defaulted (newTicketsToCreate is false), and quoteDetails holds a list of
 * QuoteDetail entries.
 */
package com.velbemex.core.model.aftersale.cancel

import com.velbemex.core.model.common.LocaleCurrencyPrice
import java.io.Serializable

data class CancellationQuote(
        val quoteId: String,
        val initialPrice: LocaleCurrencyPrice?,
        val fixedFees: LocaleCurrencyPrice?,
        val variableFees: LocaleCurrencyPrice?,
        val newTicketsToCreate: Boolean = false,
        val refundAmount: LocaleCurrencyPrice?,
        val refundMode: RefundMode?,
        val quoteDetails: List<QuoteDetail>?
) : Serializable
