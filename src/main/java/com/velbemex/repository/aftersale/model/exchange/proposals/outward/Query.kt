/*
 * Outward proposal query: outwardDate is required and inwardDate may be null, with no
 * selected-proposal id.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals.outward

import com.velbemex.repository.aftersale.model.exchange.proposals.Passenger
import java.util.Date

data class Query(
        val inwardDate: Date?,
        val outwardDate: Date,
        val passengers: List<Passenger>
)
