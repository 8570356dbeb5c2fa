/*
 * Holds fare text fields and a round-trip flag; only sequence and specificRule are nullable.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

data class QuotationFare(
    val id: String,
    val code: String,
    val conditions: String,
    val name: String,
    val roundTripMandatory: Boolean,
    val sequence: Long?,
    val specificRule: String?
)
