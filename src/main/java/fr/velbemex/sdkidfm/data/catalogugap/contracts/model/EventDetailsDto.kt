/*
 * Holds one event's details: a string code plus five non-null integers for contract pointer,
 * device, location, route number and service provider, each bound to the JSON key of the same
 * name.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventDetailsDto(
    @Json(name = "eventCode") val eventCode: String,
    @Json(name = "eventContractPointer") val eventContractPointer: Int,
    @Json(name = "eventDevice") val eventDevice: Int,
    @Json(name = "eventLocationId") val eventLocationId: Int,
    @Json(name = "eventRouteNumber") val eventRouteNumber: Int,
    @Json(name = "eventServiceProvider") val eventServiceProvider: Int
)
