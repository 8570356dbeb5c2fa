/*
 * Describes the placement constraints for one exchange: allowed berth, coach, deck and seat
 * positions, comfort levels, features, included services, modes, options and travel class. It is
 * an immutable data class that implements Serializable.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.common.IncludedService
import com.velbemex.core.model.common.SpaceComfortType
import com.velbemex.core.model.common.TravelClass
import com.velbemex.core.model.proposal.PlacementFeature
import com.velbemex.core.model.proposal.PlacementModes
import java.io.Serializable

/**
 * Every field except spaceComfortsAllowed and travelClass is nullable, so callers must null-check
 * it before use. Those two must always be given at construction.
 */
data class ExchangePlacement(val berthLevelsAllowed: List<String>?,
                             val coachTypesAllowed: List<String>?,
                             val deckLevelsAllowed: List<String>?,
                             val features: List<PlacementFeature>?,
                             val includedServices: List<IncludedService>?,
                             val modesAllowed: List<PlacementModes>?,
                             val options: List<String>?,
                             val physicalSpaceType: String?,
                             val seatPositionsAllowed: List<String>?,
                             val segmentId: String?,
                             val spaceComfortsAllowed: List<SpaceComfortType>,
                             val travelClass: TravelClass) : Serializable
