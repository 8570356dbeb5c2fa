package sncf.flex.client.models

import com.squareup.moshi.Json

/**
 * The stops found around the requested coordinates.
 */
data class AroundStopsResponseSuccess(
    @Json(name = "stops")
    val stops: List<ReferentialStopResponseModel>
)
