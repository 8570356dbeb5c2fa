/*
 * Holds one trip as returned by the trip locator API, with its device, user, origin and optional
 * destination, and a nested State enum for its lifecycle value. Moshi maps each property to the
 * JSON key in its @Json annotation. The OffsetDateTime timestamps come from threeten, and Moshi
 * needs an adapter for that type.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * The nine properties without defaults are non-null and required. The last five default to null,
 * so a trip that has not ended, such as one in STARTED state, can omit them.
 */
data class TripLocatorTripResponseModel(

    @Json(name = "device")
    val device: TripLocatorDeviceResponseModel,

    @Json(name = "distributorId")
    val distributorId: String,

    @Json(name = "id")
    val id: String,

    @Json(name = "locked")
    val locked: Boolean,

    @Json(name = "origin")
    val origin: TripLocatorStopResponseModel,

    @Json(name = "state")
    val state: TripLocatorTripResponseModel.State,

    @Json(name = "tcn")
    val tcn: String,

    @Json(name = "travelStart")
    val travelStart: OffsetDateTime,

    @Json(name = "user")
    val user: TripLocatorUserResponseModel,

    @Deprecated(message = "This property is deprecated.")
    @Json(name = "arrivalTime")
    val arrivalTime: OffsetDateTime? = null,

    @Deprecated(message = "This property is deprecated.")
    @Json(name = "departureTime")
    val departureTime: OffsetDateTime? = null,

    @Json(name = "destination")
    val destination: TripLocatorStopResponseModel? = null,

    @Json(name = "estimatedPrice")
    val estimatedPrice: Double? = null,

    @Json(name = "travelEnd")
    val travelEnd: OffsetDateTime? = null

) {

    /**
     * Values: STARTED,DONE,NO_TRAVEL,UNKNOWN,FINALIZED,CANCELLED
     */
    enum class State(val value: String) {

        @Json(name = "STARTED")
        STARTED("STARTED"),

        @Json(name = "DONE")
        DONE("DONE"),

        @Json(name = "NO_TRAVEL")
        NO_TRAVEL("NO_TRAVEL"),

        @Json(name = "UNKNOWN")
        UNKNOWN("UNKNOWN"),

        @Json(name = "FINALIZED")
        FINALIZED("FINALIZED"),

        /**
         * Moshi's enum adapter rejects any state string other than these six, so an unlisted value
         * fails decoding rather than mapping to UNKNOWN.
         */
        @Json(name = "CANCELLED")
        CANCELLED("CANCELLED");

    }

}
