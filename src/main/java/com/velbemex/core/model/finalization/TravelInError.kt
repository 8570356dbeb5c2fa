/*
 * Links a travel ID to its passengers in error; that list is non-null.
 */
package com.velbemex.core.model.finalization

import java.io.Serializable

data class TravelInError(val id: String, val passengers: List<PassengerInError>) : Serializable
