/*
 * Serializable event record in which firstStampDate is required, while transportMode and
 * travelValidityEndDate default to null when missing from decoded input.
 */
package com.quavinia.box.ticketing.client.domain.browsing.data

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
public data class Event(
    val firstStampDate: Instant,
    val transportMode: String? = null,
    val travelValidityEndDate: Instant? = null
) {
    companion object {
        private const val serialVersionUID = 123L
    }
}
