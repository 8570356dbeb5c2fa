/*
 * Describes a leg by rank, origin and destination, all nullable.
 */
package com.velbemex.repository.aftersale.model.cancellation.quotation

data class Segment(
    val rank: String?,
    val origin: Locality?,
    val destination: Locality?
)
