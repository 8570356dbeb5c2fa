/*
 * Lists the placement options allowed for one exchange segment as unchecked strings; only
 * spaceComfortsAllowed and travelClass are non-null and must always be supplied.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

data class ExchangePlacement(
    val berthLevelsAllowed: List<String>?,
    val coachTypesAllowed: List<String>?,
    val deckLevelsAllowed: List<String>?,
    val features: List<String>?,
    val includedServices: List<String>?,
    val modesAllowed: List<String>?,
    val options: List<String>?,
    val physicalSpaceType: String?,
    val seatPositionsAllowed: List<String>?,
    val segmentId: String?,
    val spaceComfortsAllowed: List<String>,
    val travelClass: String
)
