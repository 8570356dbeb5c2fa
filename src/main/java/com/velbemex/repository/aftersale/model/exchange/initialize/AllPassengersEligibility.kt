/*
 * Carries two serializable boolean flags, outward and inward, as one plain value.
 */
package com.velbemex.repository.aftersale.model.exchange.initialize

import java.io.Serializable

data class AllPassengersEligibility(val outward: Boolean, val inward: Boolean) : Serializable
