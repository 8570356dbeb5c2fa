package sncf.flex.client.models

import com.squareup.moshi.Json

/**
 * This Object stores User properties for TripLocator server API.
 * 
 * @param id string that identifies the user
 */
data class TripLocatorUserResponseModel(

    @Json(name = "id")
    val id: String
)
