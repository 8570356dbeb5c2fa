/*
 * Describes a disruption with optional delays, new dates and new duration, plus a list of reasons.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import java.util.Date

data class Disruption(
    val arrivalDelay: Long?,
    val departureDelay: Long?,
    val newArrivalDate: Date?,
    val newDepartureDate: Date?,
    val newDuration: Long?,
    val reasons: List<DisruptionReason>
)
