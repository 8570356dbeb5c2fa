package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import com.velbemex.core.model.proposal.Journey

/**
 * Comparator pour trier les Journey par date de départ (ordre chronologique),
 * d'après la date de départ du premier segment.
 */
class JourneyDepartureComparator<T : Journey> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Only the first segment's departure is compared, and an empty segment list throws.
        // compareValues sorts a null date first.
        return compareValues(o1.segments.first().departureDate, o2.segments.first().departureDate)
    }
}
