/*
 * Value holder for an origin name, a destination name and whether a business code is present,
 * compared by all three fields.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome

class TrackingInfo(val originName: String?, val destinationName: String?, val businessCodePresent: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackingInfo) return false
        return originName == other.originName && destinationName == other.destinationName && businessCodePresent == other.businessCodePresent
    }

    /**
     * Combines the three fields with the usual multiplier of 31, and a null name counts as 0, so
     * objects that are equal under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = originName?.hashCode() ?: 0
        result = 31 * result + (destinationName?.hashCode() ?: 0)
        result = 31 * result + (if (businessCodePresent) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BookingMetricsData(originName=$originName, destinationName=$destinationName, isBusinessCodePresent=$businessCodePresent)"
    }
}
