/*
 * Wraps a single iuc string in a JSON object under the key iuc.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripLocatorStopRequestModel(
    @Json(name = "iuc") val iuc: String
)
