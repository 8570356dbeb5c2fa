package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.serialization.Serializable

/**
 * Represents a combination of zones.
 *
 * @property ranks The zones that form this combination.
 * @property label Optional display label for the zone combination, may be null.
 */
@Serializable
public data class ZoneCombination(
    val ranks: List<Zone>,
    val label: String? = null,
) {
    /**
     * The fixed value 123 lives in the companion object, so no instance holds a copy.
     */
    companion object {
        private const val serialVersionUID = 123L
    }
}
