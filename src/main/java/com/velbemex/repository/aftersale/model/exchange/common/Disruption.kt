/*
 * Groups the delays, new dates and new duration, each null when absent. The list of reasons is
 * never null but may be empty.
 */
package com.velbemex.repository.aftersale.model.exchange.common

import com.velbemex.repository.common.model.aftersale.DisruptionReason
import java.util.Date

data class Disruption(
    val arrivalDelay: Long?,
    val departureDelay: Long?,
    val newArrivalDate: Date?,
    val newDepartureDate: Date?,
    val newDuration: Long?,
    val reasons: List<DisruptionReason>
)
