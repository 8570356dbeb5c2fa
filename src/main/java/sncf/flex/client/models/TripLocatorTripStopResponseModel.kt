package sncf.flex.client.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * This object interact with TripLocatorTripStopResponseModel entity in server API
 * 
 * @param hasStopped stopped status
 * @param id tripstop Id
 * @param rank tripstop rank for the corresponding trip
 * @param stop tripstop stop corresponding to the stopid
 * @param tripId trip id corresponding to the tripstop
 * @param arrivalDateTime tripstop arrivalDateTime
 * @param departureDateTime tripstop departureDateTime
 */
data class TripLocatorTripStopResponseModel(

    @Json(name = "hasStopped")
    val hasStopped: Boolean,

    @Json(name = "id")
    val id: String,

    @Json(name = "rank")
    val rank: Int,

    @Json(name = "stop")
    val stop: TripLocatorStopResponseModel,

    @Json(name = "tripId")
    val tripId: String,

    @Json(name = "arrivalDateTime")
    val arrivalDateTime: OffsetDateTime? = null,

    @Json(name = "departureDateTime")
    val departureDateTime: OffsetDateTime? = null
)
