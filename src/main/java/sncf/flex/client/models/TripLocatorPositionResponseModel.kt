/*
 * Holds a latitude and longitude pair read from JSON, nested by the stop model as its position.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripLocatorPositionResponseModel(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double
)
