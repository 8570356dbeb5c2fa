/*
 * Marks the quickest journeys in a list, preferring a disruption's revised duration over the
 * scheduled one when it is positive.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.util

import com.velbemex.core.model.proposal.Journey

/**
 * Flags every journey with the shortest effective duration as recommended.
 * Effective duration = durationInMillis, or disruption.newDuration * 60 * 1000 when newDuration > 0.
 */
fun markFastestJourney(journeys: List<Journey>): List<Journey> {
    val effectiveDurations = journeys.map { journey -> getEffectiveDurationMillis(journey) }.toList()
    // For an empty list, minDuration falls back to Long.MAX_VALUE, but the mapping below then has
    // nothing to compare.
    val minDuration = effectiveDurations.minOrNull() ?: Long.MAX_VALUE
    return journeys.map { journey ->
        if (getEffectiveDurationMillis(journey) == minDuration) {
            journey.copy(
                isQuickest = true
            )
        } else {
            journey
        }
    }
}

private fun getEffectiveDurationMillis(journey: Journey): Long {
    // newDuration is in minutes, so 90 becomes 5,400,000 ms. A null, zero or negative value falls
    // back to durationInMillis.
    return journey.disruption?.newDuration
        ?.toLong()
        ?.takeIf { it > 0 }
        ?.times(60 * 1000)
        ?: journey.durationInMillis
}
