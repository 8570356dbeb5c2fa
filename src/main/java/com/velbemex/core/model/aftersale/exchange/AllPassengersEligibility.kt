/*
 * Serializable pair of non-null flags, one for outward and one for inward.
 */
package com.velbemex.core.model.aftersale.exchange

import java.io.Serializable

data class AllPassengersEligibility(val outward : Boolean, val inward: Boolean) : Serializable
