/*
 * Describes a trip to check for eligibility: towns, passengers, travel class and round-trip flag.
 */
package com.velbemex.repository.resa.model.query

data class EligibilityQuery(
    val departureTown: String,
    val destinationTown: String,
    val passengers: List<Passenger>,
    val roundTrip: Boolean,
    val travelClass: String
)
