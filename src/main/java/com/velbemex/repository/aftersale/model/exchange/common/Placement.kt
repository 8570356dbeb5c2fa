/*
 * Records one seat or berth allocation, linked to its passenger through the passengerId string.
 */
package com.velbemex.repository.aftersale.model.exchange.common

/**
 * Coach number, seat number, passenger id and both booleans are required, with no defaults; the
 * other placement details are nullable.
 */
data class Placement(val berthPosition: String?,
                     val coachNumber: String,
                     val coachType: String?,
                     val deckLevel: String?,
                     val facingForward: Boolean,
                     val overbooked: Boolean,
                     val passengerId: String,
                     val seatArrangement: String?,
                     val seatNumber: String,
                     val seatPosition: String?,
                     val spaceComfort: String?)
