/*
 * Holds a latitude and longitude pair that Moshi maps to matching JSON keys.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripLocatorPositionRequestModel(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double
)
