/*
 * Pairs a quote identifier with an email address as one immutable value.
 */
package com.velbemex.repository.aftersale.model.cancellation.finalize

data class FinalizationQuery(
    val quoteId: String,
    val email: String
)
