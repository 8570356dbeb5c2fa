/*
 * Immutable placement choice for one segment, keyed by segmentId. options and includedServices
 * default to empty lists, but the nullable choice fields have no default, so callers must pass
 * them, even as null.
 */
package com.velbemex.repository.common.model.booking

data class SelectedPlacement(
    val segmentId: String,
    val options: List<String> = listOf(),
    val mode: String,
    val selectedSeats: List<SelectedSeat>?,
    val berthLevels: List<PlacementChoice>?,
    val deckLevel: PlacementChoice?,
    val seatPosition: PlacementChoice?,
    val coachType: PlacementChoice?,
    val spaceComfort: SelectedSpaceComfort?,
    val travelClass: String,
    val info: PlacementInfo,
    val includedServices : List<String> = listOf()
)
