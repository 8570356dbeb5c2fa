/*
 * Pairs a required order item ID with its list of passengers.
 */
package com.velbemex.core.model.finalization

import com.velbemex.core.model.basket.travel.Passenger
import java.io.Serializable

data class PassengersAssociation(val orderItemId: String, val passengers: List<Passenger>) : Serializable
