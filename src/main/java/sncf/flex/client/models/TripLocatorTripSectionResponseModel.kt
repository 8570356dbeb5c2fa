/*
 * Holds one section of a trip, from one stop to another on a carrier network, linked to its parent
 * trip through tripId. travelDate is a calendar date without time, while travelStart and travelEnd
 * are full offset timestamps.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

/**
 * fare and both timestamps default to null, so a section decodes without them. The other seven
 * properties are required.
 */
data class TripLocatorTripSectionResponseModel(

    @Json(name = "carrierNetwork")
    val carrierNetwork: TripLocatorCarrierNetworkResponseModel,

    @Json(name = "from")
    val from: TripLocatorStopResponseModel,

    @Json(name = "id")
    val id: String,

    @Json(name = "to")
    val to: TripLocatorStopResponseModel,

    @Json(name = "travelDate")
    val travelDate: LocalDate,

    @Json(name = "traveledDistance")
    val traveledDistance: Double,

    @Json(name = "tripId")
    val tripId: String,

    @Json(name = "fare")
    val fare: TripLocatorFareResponseModel? = null,

    @Json(name = "travelEnd")
    val travelEnd: OffsetDateTime? = null,

    @Json(name = "travelStart")
    val travelStart: OffsetDateTime? = null

)
