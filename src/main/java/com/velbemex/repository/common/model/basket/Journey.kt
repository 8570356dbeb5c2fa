/*
 * Immutable journey between two stations that always holds its segments, while its connections and
 * fares may be null.
 */
package com.velbemex.repository.common.model.basket

import java.util.Date

data class Journey(
    val id: String,
    val type: String,
    val departureStation: Station,
    val arrivalStation: Station,
    val departureDate: Date,
    val segments: List<Segment>,
    val connections: List<Connection>?,
    val fares: List<Fare>?
)
