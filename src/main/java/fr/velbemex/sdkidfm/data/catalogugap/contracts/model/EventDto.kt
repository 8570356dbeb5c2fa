/*
 * Holds one event: its details under JSON key "event", plus date and time strings, all required
 * and non-null.
 */
package fr.velbemex.sdkidfm.data.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventDto(
    @Json(name = "event") val eventDetails: EventDetailsDto,
    @Json(name = "eventDate") val eventDate: String,
    @Json(name = "eventTime") val eventTime: String,
)
