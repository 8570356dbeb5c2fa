/*
 * Links a travel id to its list of passengers in error.
 */
package com.velbemex.repository.finalization.model.response

data class TravelInError(
    val id: String,
    val passengers: List<PassengerInError>
)
