/*
 * Holds one passenger UUID, which Moshi reads from the JSON field id.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import java.util.UUID

data class TripLocatorPassengerResponseModel(
    @Json(name = "id") val id: UUID
)
