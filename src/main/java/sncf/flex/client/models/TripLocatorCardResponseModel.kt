/*
 * Response that carries a locator card's UUID, read from the JSON id field.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import java.util.UUID

data class TripLocatorCardResponseModel (
    @Json(name = "id") val id: UUID
) {

}
