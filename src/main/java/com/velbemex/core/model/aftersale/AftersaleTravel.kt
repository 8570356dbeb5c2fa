/*
 * Describes one after-sale travel as a serializable value: its dates, type, passengers, endpoints,
 * ordered segments, connections, disruption, feasibility and amounts; the segment helpers in
 * AftersaleTravelKt read it.
 */
package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.ClassificationType
import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.Disruption
import com.velbemex.core.model.common.LocaleCurrencyPrice
import com.velbemex.core.model.common.TownInfo
import com.velbemex.core.model.common.TravelType

import java.io.Serializable
import java.util.Date

/**
 * Every field except isFeasible is nullable and has no default, so each one must be passed;
 * isFeasible defaults to true.
 */
data class AftersaleTravel(
    val departureDate: Date?,
    val arrivalDate: Date?,
    val type: TravelType?,
    val passengerIds: List<String>?,
    val classification: ClassificationType?,
    val origin: TownInfo?,
    val destination: TownInfo?,
    val segments: List<AftersaleSegment>?,
    val connections: List<Connection>?,
    val disruption: Disruption?,
    val isFeasible: Boolean = true,
    val amount: LocaleCurrencyPrice?,
    val amountByPassenger: List<PassengerAmount>?,
) : Serializable
