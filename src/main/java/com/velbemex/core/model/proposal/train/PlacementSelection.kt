/*
 * Holds seat placement preferences for one train segment as an immutable, Serializable value with
 * generated equals, hashCode and copy.
 */
package com.velbemex.core.model.proposal.train

import com.velbemex.core.model.common.TravelClass
import java.io.Serializable

/**
 * Only segmentId, travelClass and info must be given; every other field defaults to null or false,
 * so callers set just the preferences they need.
 */
data class PlacementSelection(
    val segmentId : String,
    val travelClass : TravelClass,
    val placementCode: String? = null,
    val deckLevel: PlacementChoice? = null,
    val seatPosition: PlacementChoice? = null,
    val seatArrangement: PlacementChoice? = null,
    val seatProposalType: String? = null,
    val facingForward: Boolean = false,
    val closeTo: PlacementSelectedSeat? = null,
    val selectedSeats: List<PlacementSelectedSeat>? = null,
    val comfortSpace: PlacementComfortSpace? = null,
    val berthLevels: List<PlacementChoice>? = null,
    val womenOnlyCompartment: Boolean = false,
    val info:PlacementInfo
):Serializable
