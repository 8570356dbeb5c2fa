/*
 * Describes one seat placement, carrying a passengerId alongside coach, seat and comfort details.
 */
package com.velbemex.repository.common.model.aftersale

/**
 * Every field is nullable, so the Boolean flags can be null as well as false.
 */
data class Placement(val coachNumber: String?,
                     val deckLevel: String?,
                     val overbooked: Boolean?,
                     val passengerId: String?,
                     val placementOptions: List<String>?,
                     val seatNumber: String?,
                     val seatPosition: String?,
                     val spaceComfort: String?,
                     val bicycleSpaceBooked: Boolean?)
