package sncf.flex.client.models

import com.squareup.moshi.Json

/**
 * The id of the trip the check-in started.
 */
data class CheckInResponseSuccess(
    @Json(name = "tripId")
    val tripId: String
)
