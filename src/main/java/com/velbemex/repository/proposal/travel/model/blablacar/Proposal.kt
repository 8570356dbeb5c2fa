/*
 * Describes one ride offer between two locations, with departure date, price, seats left and
 * vehicle.
 */
package com.velbemex.repository.proposal.travel.model.blablacar

import com.velbemex.repository.common.model.MonetaryAmount
import java.util.Date

/**
 * Only duration is nullable, so a proposal may lack it.
 */
data class Proposal(
        val departureLocation: Location,
        val arrivalLocation: Location,
        val departureDate: Date,
        val duration: Int?,
        val price: MonetaryAmount,
        val seatsLeft: Int,
        val vehicle: Vehicle
)
