/*
 * Holds two string ids, a fare id and a segment id, with value equality.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

data class Quotation(
    val fareId: String,
    val segmentId: String
)
