/*
 * Serializable outward and inward flags that apply to every id listed in passengersIds.
 */
package com.velbemex.repository.aftersale.model.exchange.initialize

import java.io.Serializable

data class PassengerEligibility(val outward: Boolean, val inward: Boolean, val passengersIds: List<String>) : Serializable
