/*
 * Wraps a single check-out event and maps it to the client check-out request model.
 */
package com.quavinia.flex.domain.request

import sncf.flex.client.models.TripLocatorCheckOutRequestModel

data class CheckOutRequest(
    val checkEvent: CheckOutEventRequest
) {
    fun toDomain() = TripLocatorCheckOutRequestModel(
        checkEvent = checkEvent.toDomain()
    )
}
