package com.velbemex.core.model.common

import java.io.Serializable
import java.util.Date

data class Disruption(val reason: String?,
                      val delay: String?,
                      val reasons: MutableList<DisruptionReason>?,
                      val departureDelay: Long?,
                      val arrivalDelay: Long?,
                      val newDepartureDate: Date?,
                      val newArrivalDate: Date?,
                      val newDuration: Long?,
                      val diverted: Boolean = false,
                      val newOrigin: TownInfo? = null,
                      val newDestination: TownInfo? = null) : Serializable {

    /**
     * True when either delay is positive; null, zero and negative delays count as none. For
     * example, departure 0 and arrival 5 gives true.
     */
    fun containsValidDelay(): Boolean =
        departureDelay != null && departureDelay > 0 || arrivalDelay != null && arrivalDelay > 0
}
