/*
 * Bundles one trip with its list of sections and its list of stops, all decoded from one JSON
 * object.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripLocatorTripDetailsResponseModel(
    @Json(name = "trip") val trip: TripLocatorTripResponseModel,
    @Json(name = "tripSections") val tripSections: List<TripLocatorTripSectionResponseModel>,
    @Json(name = "tripStops") val tripStops: List<TripLocatorTripStopResponseModel>
)
