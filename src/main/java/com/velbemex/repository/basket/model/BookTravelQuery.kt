/*
 * Gathers outward and inward journey and proposal ids with fidelity codes and optional placement
 * selections for a booking.
 */
package com.velbemex.repository.basket.model

/**
 * Ids and placement lists are nullable, so an inward leg can be left out, while fidelityCodes is
 * non-null and needs at least an empty list.
 */
data class BookTravelQuery(val outwardJourneyId: Int?,
                           val outwardProposalId: Int?,
                           val inwardJourneyId: Int?,
                           val inwardProposalId: Int?,
                           val fidelityCodes: List<String>,
                           val outwardPlacements: List<BookTravelPlacementSelection>?,
                           val inwardPlacements: List<BookTravelPlacementSelection>?)
