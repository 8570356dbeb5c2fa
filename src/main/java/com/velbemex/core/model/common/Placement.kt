/*
 * Holds one passenger's place in a coach as an immutable, serializable value with only nullable or
 * defaulted fields. Several text fields have a matching code field that defaults to null, so
 * callers may omit the codes. The three flags default to false.
 */
package com.velbemex.core.model.common

import com.velbemex.core.model.aftersale.PlacementOptions
import java.io.Serializable

/**
 * Equality, hashCode and copy cover every constructor field. Java serialization succeeds only if
 * any PlacementOptions and SpaceComfort objects held here are also serializable.
 */
data class Placement(
        val passengerId: String?,
        val coachNumber: String?,
        val placeNumber: String?,
        val deckLevel: String?,
        val deckLevelCode: String? = null,
        val seatPlacement: String?,
        val seatPlacementCode: String? = null,
        val placementOptions: List<PlacementOptions>?,
        val roomName: String?,
        val roomNameCode: String? = null,
        val spaceComfort: SpaceComfort? = null,
        val berthLevel: String?,
        val berthLevelCode: String? = null,
        val coachType: String?,
        val coachTypeCode: String? = null,
        val isFacingForward: Boolean = false,
        val isOverbooking: Boolean = false,
        val isBicycleSpaceBooked: Boolean = false
) : Serializable
