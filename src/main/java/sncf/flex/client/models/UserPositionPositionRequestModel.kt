package sncf.flex.client.models

import com.squareup.moshi.Json

/**
 * This object is a Model of the position Server API Object.
 * 
 * @param latitude latitude of the event
 * @param longitude longitude of the event
 */
data class UserPositionPositionRequestModel(

    @Json(name = "latitude")
    val latitude: Double,

    @Json(name = "longitude")
    val longitude: Double
)
