/*
 * Pairs a currency with a Double amount; data-class equality compares both.
 */
package com.velbemex.repository.common.model

data class MonetaryAmount(
    val currency: String,
    val value: Double
)
