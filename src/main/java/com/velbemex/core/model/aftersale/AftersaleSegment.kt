/*
 * Holds one after-sale journey leg as an immutable Serializable value: stations, times, carrier,
 * class, placements, fares, services and disruption, with most fields nullable, so readers must
 * handle absent data.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.Disruption
import com.velbemex.core.model.common.Placement
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.TravelClass

import java.io.Serializable
import java.util.Date

/**
 * Only the two dates and isOverbooking have defaults. An omitted date becomes the moment of
 * construction, not null, so it cannot be told apart from a real time.
 */
data class AftersaleSegment(
        val id: String?,
        val departureStation: TownInfo?,
        val destinationStation: TownInfo?,
        val departureDate: Date = Date(),
        val arrivalDate: Date = Date(),
        val durationInMillis: Long?,
        val carrierCode: String?,
        val transport: Transport?,
        val scheduledDepartureDate: Date?,
        val travelClass: TravelClass?,
        val placements: List<Placement>?,
        val fares: List<AftersaleFare>?,
        val onBoardServices: List<String>?,
        val supplementaryServices: List<SupplementaryService>?,
        val disruption: Disruption?,
        val assocTicketingPassenger: Map<String, Int>?,
        val isOverbooking: Boolean = false
) : Serializable
