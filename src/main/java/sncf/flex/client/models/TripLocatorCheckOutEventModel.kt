/*
 * Check-out event payload mapped by Moshi, carrying the timestamp, position, accuracy and speed;
 * unlike the check-in event, it has no stop.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class TripLocatorCheckOutEventModel(
  @Json(name = "accuracy") val accuracy: Double,
  @Json(name = "createdAt") val createdAt: OffsetDateTime,
  @Json(name = "position") val position: TripLocatorPositionRequestModel,
  @Json(name = "speed") val speed: Double
)
