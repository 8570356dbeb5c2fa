/*
 * Moshi-mapped wrapper that holds a trip's details under the JSON key tripDetails.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripDetailsResponseSuccess(@Json(name = "tripDetails") val tripDetails: TripLocatorTripDetailsResponseModel)
