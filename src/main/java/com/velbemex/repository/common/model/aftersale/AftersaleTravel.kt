/*
 * Describes one journey in a folder's travels list: dates, endpoints, passengers, segments,
 * connections and any disruption.
 */
package com.velbemex.repository.common.model.aftersale

import java.util.Date

/**
 * Every field is nullable, including feasible, so a null feasible differs from false.
 */
data class AftersaleTravel(
    val departureDate: Date?,
    val arrivalDate: Date?,
    val classification: String?,
    val origin: TownInfo?,
    val destination: TownInfo?,
    val feasible: Boolean?,
    val passengerIds: List<String>?,
    val segments: List<Segment>?,
    val connections: List<Connection>?,
    val disruption: Disruption?,
    val type: String?
)
