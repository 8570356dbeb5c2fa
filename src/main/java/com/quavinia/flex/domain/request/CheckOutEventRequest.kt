/*
 * Holds one check-out reading made of coordinates, speed, accuracy and a timestamp, with no stop
 * iuc, unlike the check-in event.
 */
package com.quavinia.flex.domain.request

import org.threeten.bp.OffsetDateTime
import sncf.flex.client.models.TripLocatorCheckOutEventModel
import sncf.flex.client.models.TripLocatorPositionRequestModel

data class CheckOutEventRequest(
    val latitude: Double,
    val longitude: Double,
    val speed: Double,
    val accuracy: Double,
    val createdAt: OffsetDateTime
) {
    /**
     * Nests latitude and longitude into a position model and passes the other fields through
     * unchanged.
     */
    fun toDomain() = TripLocatorCheckOutEventModel(
        accuracy = accuracy,
        createdAt = createdAt,
        position = TripLocatorPositionRequestModel(
            latitude = latitude,
            longitude = longitude
        ),
        speed = speed
    )
}
