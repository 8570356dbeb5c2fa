/*
 * Describes one trip event to be sent as JSON: when it was created, which kind of state change it
 * records, and optional readings such as an accuracy, an activated flag, a detected activity and a
 * modified date. Each enum constant carries its wire name twice, once in @Json for Moshi and once
 * in value for code that needs the text, and the two are kept equal. TripEventsRequestModel wraps
 * a list of these for one request.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

/**
 * @param createdAt Event date
 */
data class TripEventRequestModel (
    @Json(name = "createdAt") val createdAt: OffsetDateTime,
    @Json(name = "type") val type: Type,
    @Json(name = "accuracy") val accuracy: kotlin.Double? = null,
    @Json(name = "activated") val activated: kotlin.Boolean? = null,
    @Json(name = "activityType") val activityType: ActivityType? = null,
    @Json(name = "modifiedDate") val modifiedDate: OffsetDateTime? = null
) {


    /**
     * Values: IN_VEHICLE,ON_BICYCLE,STILL,WALKING,RUNNING
     */
    @JsonClass(generateAdapter = false)
    enum class ActivityType(val value: kotlin.String){
        @Json(name = "IN_VEHICLE") IN_VEHICLE("IN_VEHICLE"),
        @Json(name = "ON_BICYCLE") ON_BICYCLE("ON_BICYCLE"),
        @Json(name = "STILL") STILL("STILL"),
        @Json(name = "WALKING") WALKING("WALKING"),
        @Json(name = "RUNNING") RUNNING("RUNNING")
    }

    /**
     * Values: GPS_STATE,LOCATION_STATE,PRECISE_LOCATION_STATE,BACKGROUND_LOCATION_STATE,INTERNET_STATE,LOW_BATTERY_STATE,ACTIVITY_RECOGNITION_STATE,ACTIVITY_DETECTED,NOTIFICATION_STATE,PHONE_TIME_MODIFIED
     */
    @JsonClass(generateAdapter = false)
    enum class Type(val value: kotlin.String){
        /**
         * A type string in JSON that matches none of these names has no fallback constant.
         */
        @Json(name = "GPS_STATE") GPS_STATE("GPS_STATE"),
        @Json(name = "LOCATION_STATE") LOCATION_STATE("LOCATION_STATE"),
        @Json(name = "PRECISE_LOCATION_STATE") PRECISE_LOCATION_STATE("PRECISE_LOCATION_STATE"),
        @Json(name = "BACKGROUND_LOCATION_STATE") BACKGROUND_LOCATION_STATE("BACKGROUND_LOCATION_STATE"),
        @Json(name = "INTERNET_STATE") INTERNET_STATE("INTERNET_STATE"),
        @Json(name = "LOW_BATTERY_STATE") LOW_BATTERY_STATE("LOW_BATTERY_STATE"),
        @Json(name = "ACTIVITY_RECOGNITION_STATE") ACTIVITY_RECOGNITION_STATE("ACTIVITY_RECOGNITION_STATE"),
        @Json(name = "ACTIVITY_DETECTED") ACTIVITY_DETECTED("ACTIVITY_DETECTED"),
        @Json(name = "NOTIFICATION_STATE") NOTIFICATION_STATE("NOTIFICATION_STATE"),
        @Json(name = "PHONE_TIME_MODIFIED") PHONE_TIME_MODIFIED("PHONE_TIME_MODIFIED")
    }
}
