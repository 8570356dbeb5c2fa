/*
 * Describes a journey disruption in an older text shape or a newer delay-and-date shape; the
 * extensions accept a null receiver, and isValid passes if either shape checks out.
 */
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
     * Because && binds tighter than ||, this is true when either delay is positive; e.g. departure
     * 0 and arrival 5 gives true.
     */
    fun containsValidDelay(): Boolean =
        departureDelay != null && departureDelay > 0 || arrivalDelay != null && arrivalDelay > 0
}

/**
 * Converts reasons to list of reason string
 */
fun Disruption?.convertDisruptionReasons(): List<String>? = this?.reasons?.map { it.description }

/**
 * Checks for legacy format of the disruption
 */
fun Disruption?.isLegacyValid(): Boolean {
    // A null receiver makes both safe calls yield null, so this returns false.
    return !this?.reason.isNullOrEmpty() || !this?.delay.isNullOrEmpty()
}

/**
 * Checks for new format of the disruption
 */
fun Disruption?.isNewValid(): Boolean {
    val dis = this ?: return false
    // Needs a new date and a positive delay, with a missing delay counting as 0.
    return (dis.newDepartureDate != null || dis.newArrivalDate != null) &&
            ((dis.departureDelay ?: 0L) > 0L || (dis.arrivalDelay ?: 0L) > 0L)
}

fun Disruption?.isValid(): Boolean {
    return isLegacyValid() || isNewValid()
}
