/*
 * Serializable pair of outward and inward flags together with the passengers they apply to.
 */
package com.velbemex.core.model.aftersale.exchange

import com.velbemex.core.model.aftersale.Passenger
import java.io.Serializable

data class PassengerEligibility(
        val outward: Boolean,
        val inward: Boolean,
        val passengers: List<Passenger>
) : Serializable
