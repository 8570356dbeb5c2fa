/*
 * Describes one journey leg between two stations, with its dates, travel class and transport;
 * duration, onboard services, inventory and placements may be null.
 */
package com.velbemex.repository.common.model.basket

import java.util.Date

data class Segment(
        val id: String,
        val departureStation: Station,
        val arrivalStation: Station,
        val departureDate: Date,
        val arrivalDate: Date,
        val duration: Long?,
        val onboardServices: List<String>?,
        val travelClass: String,
        val inventory: String?,
        val transport: Transport,
        val placements: List<Placement>?
)
