package sncf.flex.client.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

/**
 * This object represents a push notification.
 * 
 * @param eventType Type of the event that caused to push the notification
 * @param createdAt Time when the notification was created
 * @param links Links attached to the notification
 */
data class WSPushNotification(

    @Json(name = "eventType")
    val eventType: EventType,

    @Json(name = "createdAt")
    val createdAt: OffsetDateTime,

    @Json(name = "links")
    val links: List<WSLink>
) {

    enum class EventType(val value: String) {
        /**
         * An eventType string not listed here makes Moshi reject the whole notification.
         */
        @Json(name = "STOP_DETECTED")
        STOP_DETECTED("STOP_DETECTED");
    }
}
