/*
 * Check-in event payload mapped by Moshi, carrying the timestamp, position, accuracy, speed and
 * the stop where the check-in happens.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json
import org.threeten.bp.OffsetDateTime

data class TripLocatorCheckInEventModel(
  @Json(name = "accuracy") val accuracy: Double,
  @Json(name = "createdAt") val createdAt: OffsetDateTime,
  @Json(name = "position") val position: TripLocatorPositionRequestModel,
  @Json(name = "speed") val speed: Double,
  @Json(name = "stop") val stop: TripLocatorStopRequestModel
)
