/*
 * Holds one check-in reading made of a stop iuc, coordinates, speed, accuracy and a timestamp.
 */
package com.quavinia.flex.domain.request

import org.threeten.bp.OffsetDateTime
import sncf.flex.client.models.TripLocatorCheckInEventModel
import sncf.flex.client.models.TripLocatorPositionRequestModel
import sncf.flex.client.models.TripLocatorStopRequestModel

data class CheckInEventRequest(
    val iuc: String,
    val latitude: Double,
    val longitude: Double,
    val speed: Double,
    val accuracy: Double,
    val createdAt: OffsetDateTime
) {
    /**
     * Builds the client check-in event model by nesting latitude and longitude into a position
     * model and wrapping iuc in a stop model, with the other fields passed through unchanged.
     */
    fun toDomain() = TripLocatorCheckInEventModel(
        accuracy = accuracy,
        createdAt = createdAt,
        position = TripLocatorPositionRequestModel(
            latitude = latitude,
            longitude = longitude
        ),
        speed = speed,
        stop = TripLocatorStopRequestModel(iuc)
    )
}
