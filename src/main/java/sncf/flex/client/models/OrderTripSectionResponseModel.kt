/*
 * One leg of a booked trip between two stops. travelDate is a calendar day with no time or offset,
 * while the optional start and end carry offsets and are null by default.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime

data class OrderTripSectionResponseModel(

    @Json(name = "destination")
    val destination: OrderStopResponseModel,

    @Json(name = "id")
    val id: String,

    @Json(name = "origin")
    val origin: OrderStopResponseModel,

    @Json(name = "travelDate")
    val travelDate: LocalDate,

    @Json(name = "tripId")
    val tripId: String,

    @Json(name = "travelEnd")
    val travelEnd: OffsetDateTime? = null,

    @Json(name = "travelStart")
    val travelStart: OffsetDateTime? = null
)
