/*
 * Pairs a check-in event with a device id and maps both to the client check-in request model.
 */
package com.quavinia.flex.domain.request

import sncf.flex.client.models.TripLocatorCheckInRequestModel

data class CheckInRequest(
    val checkEvent: CheckInEventRequest,
    val deviceId: String
) {
    fun toDomain() = TripLocatorCheckInRequestModel(
        checkEvent = checkEvent.toDomain(),
        deviceId = deviceId
    )
}
