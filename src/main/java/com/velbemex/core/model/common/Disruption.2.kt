package com.velbemex.core.model.common

/**
 * Converts reasons to list of reason string
 */
fun Disruption?.convertDisruptionReasons(): List<String>? = this?.reasons?.map { it.description }

/**
 * Checks for legacy format of the disruption
 */
fun Disruption?.isLegacyValid(): Boolean {
    // A null receiver gives false, because isNullOrEmpty is true for the null reason and delay.
    return !this?.reason.isNullOrEmpty() || !this?.delay.isNullOrEmpty()
}

/**
 * Checks for new format of the disruption
 */
fun Disruption?.isNewValid(): Boolean {
    val dis = this ?: return false
    // Needs a new date plus a delay above zero. A missing delay counts as 0.
    return (dis.newDepartureDate != null || dis.newArrivalDate != null) &&
            ((dis.departureDelay ?: 0L) > 0L || (dis.arrivalDelay ?: 0L) > 0L)
}

fun Disruption?.isValid(): Boolean {
    // True when either the legacy or the new format holds.
    return isLegacyValid() || isNewValid()
}
