package com.velbemex.core.model.aftersale

import com.velbemex.core.model.common.TravelType
import java.util.Date

fun AftersaleFolder.hasBicycle(): Boolean {
    // A null travels, segments or placements list counts as no bicycle.
    return travels?.any { travel ->
        travel.segments?.any { segment ->
            segment.placements?.any { placement -> placement.isBicycleSpaceBooked } ?: false
        } ?: false
    } ?: false
}

fun AftersaleFolder.isMultipax(): Boolean {
    // A null passenger list counts as zero passengers.
    return (passengers?.size ?: 0) > 1
}

fun AftersaleFolder.isRoundTrip(): Boolean {
    // True only when both an outward and an inward travel are present, whatever other types exist.
    return travels?.map { it.type }?.containsAll(listOf(TravelType.OUTWARD, TravelType.INWARD)) ?: false
}

fun AftersaleFolder.getOutwardTravel(): AftersaleTravel? {
    return travels?.firstOrNull { it.type == TravelType.OUTWARD }
}

fun AftersaleFolder.getInwardTravel(): AftersaleTravel? {
    return travels?.firstOrNull { it.type == TravelType.INWARD }
}

// Inward travel if any, otherwise falls back to the outward travel
fun AftersaleFolder.getArrivalTravel(): AftersaleTravel? {
    val travels = travels
    return travels?.takeIf(List<AftersaleTravel>::isNotEmpty)?.let {
        it.firstOrNull { it.type == TravelType.INWARD }
            ?: it.firstOrNull { it.type == TravelType.OUTWARD }
    }
}

// Outward travel if any, otherwise falls back to the inward travel
fun AftersaleFolder.getReferenceTravel(): AftersaleTravel? {
    val travels = travels
    return travels?.takeIf(List<AftersaleTravel>::isNotEmpty)?.let {
        it.firstOrNull { it.type == TravelType.OUTWARD }
            ?: it.firstOrNull { it.type == TravelType.INWARD }
    }
}

fun AftersaleFolder.getReferenceTravelDate(): Date? {
    // Falls back to the inward departure date when there is no outward travel, or when its
    // departure segment or date is null.
    return getOutwardTravel()
        ?.getDepartureSegment()
        ?.departureDate ?: getInwardTravel()
        ?.getDepartureSegment()
        ?.departureDate
}

/**
 * A null id adds nothing, so the key is then the pnr alone.
 */
val AftersaleFolder.key: String
    get() = "${pnr}${id ?: ""}"
