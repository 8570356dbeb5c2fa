/*
 * Describes one zone of an offer: its id, its label and an integer unit price, all required in
 * JSON.
 */
package fr.velbemex.sdkidfm.domain.catalog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferZone(
    @Json(name = "zoneId") val zoneId: String,
    @Json(name = "zoneLabel") val zoneLabel: String,
    @Json(name = "unitPrice") val unitPrice: Int
)
