/*
 * Holds one fare read from JSON: its ctcr, label and price.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripLocatorFareResponseModel(
    @Json(name = "ctcr") val ctcr: String,
    @Json(name = "label") val label: String,
    @Json(name = "price") val price: Double
)
