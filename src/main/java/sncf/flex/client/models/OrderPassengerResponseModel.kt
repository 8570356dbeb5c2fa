/*
 * Order passenger read from JSON by Moshi; all three fields may be missing and default to null.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import java.util.UUID

data class OrderPassengerResponseModel (
    @Json(name = "firstName") val firstName: kotlin.String? = null,
    @Json(name = "id") val id: UUID? = null,
    @Json(name = "lastName") val lastName: kotlin.String? = null
) {

}
