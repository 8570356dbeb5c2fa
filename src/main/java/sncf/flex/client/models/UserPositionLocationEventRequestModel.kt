package sncf.flex.client.models

import com.squareup.moshi.Json

/**
 * Holds data that will be send to create locationEvent in server API. Represents a client entity link to locationEvent entity in API
 * 
 * @param positions Collect of UserPositionUserPositionRequestModel object under json format translated by MOSHI
 * @param tripId Trip identifier
 */
data class UserPositionLocationEventRequestModel(
    @Json(name = "positions")
    val positions: List<UserPositionUserPositionRequestModel>,
    @Json(name = "tripId")
    val tripId: String? = null
)
