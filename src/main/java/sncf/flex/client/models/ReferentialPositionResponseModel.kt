/*
 * Moshi model of a point, with required latitude and longitude doubles.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class ReferentialPositionResponseModel(

    @Json(name = "latitude")
    val latitude: Double,

    @Json(name = "longitude")
    val longitude: Double

)
