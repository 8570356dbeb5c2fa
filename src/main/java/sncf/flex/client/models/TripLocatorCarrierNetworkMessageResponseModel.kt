/*
 * Moshi maps a JSON object's carrierNetworkId and message strings into this immutable pair.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripLocatorCarrierNetworkMessageResponseModel(
    @Json(name = "carrierNetworkId") val carrierNetworkId: String,
    @Json(name = "message") val message: String
)
