/*
 * Seat map lookup parameters: passenger count, language, segment and transportation ids, optional
 * cookie.
 */
package com.velbemex.repository.proposal.travel.model.search.response

data class SeatMapRequest(
    val numberOfPassengers: Int,
    val language: String,
    val paoTrainSegmentId: String,
    val paoRailTransportationId: String,
    val paoCookie: String?
)
