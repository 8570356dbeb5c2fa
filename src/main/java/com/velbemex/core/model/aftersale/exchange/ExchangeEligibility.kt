/*
 * Serializable value holding group-wide exchange eligibility, a list of per-passenger eligibility
 * entries, and an all-linked flag.
 */
package com.velbemex.core.model.aftersale.exchange

import java.io.Serializable

data class ExchangeEligibility(val allPassengersEligibility: AllPassengersEligibility,
                               val passengersEligibility: List<PassengerEligibility>,
                               val allPassengersLinked: Boolean) : Serializable
