/*
 * Bundles the combined flags, a per-group flag list and one linked boolean into a single
 * serializable value.
 */
package com.velbemex.repository.aftersale.model.exchange.initialize

import java.io.Serializable

data class ExchangeEligibility(val allPassengersEligibility: AllPassengersEligibility, val passengersEligibility: List<PassengerEligibility>, val allPassengersLinked: Boolean) : Serializable
