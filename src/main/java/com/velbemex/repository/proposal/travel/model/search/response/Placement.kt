/*
 * Describes, as an immutable value, the placement choices that a search response offers for one
 * segment and travel class.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.booking.PlacementInfo

/**
 * The allowed berth, coach, deck, seat-position and space-comfort choices are lists and may be
 * empty. Only physicalSpaceType has a default (null), so seatProposal and seatMapRequest must be
 * given even when null.
 */
data class Placement(
  val berthLevelsAllowed: List<PlacementChoice>,
  val coachTypesAllowed: List<PlacementChoice>,
  val deckLevelsAllowed: List<PlacementChoice>,
  val features: List<String>,
  val includedServices: List<String>,
  val info: PlacementInfo,
  val modesAllowed: List<String>,
  val options: List<String>,
  val seatPositionsAllowed: List<PlacementChoice>,
  val seatProposal: String?,
  val segmentId: String,
  val spaceComfortsAllowed: List<SpaceComfort>,
  val travelClass: String,
  val seatMapRequest: SeatMapRequest?,
  val physicalSpaceType: String? = null
)
