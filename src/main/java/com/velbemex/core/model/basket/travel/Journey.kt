/*
 * Describes one journey in a travel basket as an immutable serializable value.
 */
package com.velbemex.core.model.basket.travel

import com.velbemex.core.model.common.Connection
import com.velbemex.core.model.common.TownInfo

import java.io.Serializable
import java.util.Date

/**
 * Equality compares all eight fields; null connections or fares is not equal to an empty list.
 */
data class Journey constructor(
        val id: String,
        val type: String,
        val departureStation: TownInfo,
        val destinationStation: TownInfo,
        val departureDate: Date,
        val segments: List<Segment>,
        val connections: List<Connection>?,
        val fares: List<Fare>?
) :
        Serializable
