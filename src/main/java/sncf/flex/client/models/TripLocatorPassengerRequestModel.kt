/*
 * Wraps one passenger UUID, which Moshi writes as the JSON field id.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import java.util.UUID

data class TripLocatorPassengerRequestModel(
    @Json(name = "id") val id: UUID
)
