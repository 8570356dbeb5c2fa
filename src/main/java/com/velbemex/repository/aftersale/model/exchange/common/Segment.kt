/*
 * Holds one leg of a trip: its dates, end stations, fares, placements and transport, with
 * disruption, supplementary services, carrier code and scheduled departure allowed to be null.
 */
package com.velbemex.repository.aftersale.model.exchange.common

import java.util.Date

/**
 * Generated equality compares every field, with lists compared by content.
 */
data class Segment(
    val id: String,
    val arrivalDate: Date,
    val departureDate: Date,
    val departureStation: TownInfo,
    val destinationStation: TownInfo,
    val disruption: Disruption?,
    val durationInMillis: Long,
    val fares: List<Fare>,
    val onBoardServices: List<String>,
    val placements: List<Placement>,
    val supplementaryServices: List<SupplementaryService>?,
    val transport: Transport,
    val travelClass: String,
    val carrierCode: String?,
    val scheduledDepartureDate: Date?
)
