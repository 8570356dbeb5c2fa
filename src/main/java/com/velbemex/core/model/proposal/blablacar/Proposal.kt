/*
 * Serializable single proposal: optional locations, departure date and vehicle, plus a required
 * duration, price and seat count.
 */
package com.velbemex.core.model.proposal.blablacar

import com.velbemex.core.model.common.LocaleCurrencyPrice

import java.io.Serializable
import java.util.Date

/**
 * duration and seatsLeft are plain Ints with no range check.
 */
data class Proposal (
        val departureLocation: Location?,
        val arrivalLocation: Location?,
        val departureDate: Date?,
        val duration: Int,
        val price: LocaleCurrencyPrice,
        val seatsLeft: Int,
        val vehicle: Vehicle?
): Serializable
