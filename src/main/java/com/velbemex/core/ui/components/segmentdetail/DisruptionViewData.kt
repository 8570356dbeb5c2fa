/*
 * Describes how a disruption changes a segment: its reasons, its delays and any replaced times,
 * duration or stations.
 */
package com.velbemex.core.ui.components.segmentdetail

import java.io.Serializable
import java.util.Date

data class DisruptionViewData(
    val reason: String? = null,
    val delay: String? = null,
    val reasons: List<String>? = null,
    val departureDelay: Long? = null,
    val arrivalDelay: Long? = null,
    val newDepartureDate: Date? = null,
    val newArrivalDate: Date? = null,
    val newDuration: Long? = null,
    val newDepartureStation: StationViewData? = null,
    val newArrivalStation: StationViewData? = null
) : Serializable {

    /**
     * A segment counts as delayed only when a new date exists and at least one delay is positive;
     * for example, arrivalDelay 5 with newArrivalDate set is delayed, but a delay of 0 is not.
     */
    val isDelayed: Boolean
        get() = (newDepartureDate != null || newArrivalDate != null) &&
                ((departureDelay != null && departureDelay > 0) ||
                        (arrivalDelay != null && arrivalDelay > 0))
}
