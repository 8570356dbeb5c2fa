/*
 * Inward proposal query: inwardDate is required, while outwardDate and outwardProposalIdSelected
 * may be null.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals.inward

import com.velbemex.repository.aftersale.model.exchange.proposals.Passenger
import java.util.Date

data class Query(
        val inwardDate: Date,
        val outwardDate: Date?,
        val outwardProposalIdSelected: String?,
        val passengers: List<Passenger>
)
