/*
 * Request that names a locator card by its UUID in the JSON id field.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import java.util.UUID

data class TripLocatorCardRequestModel (
    @Json(name = "id") val id: UUID
) {

}
