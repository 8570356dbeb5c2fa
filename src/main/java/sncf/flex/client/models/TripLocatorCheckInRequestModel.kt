/*
 * Check-in request body that wraps one check-in event together with the identifier of the device
 * sending it.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripLocatorCheckInRequestModel(
  @Json(name = "checkEvent") val checkEvent: TripLocatorCheckInEventModel,
  @Json(name = "deviceId") val deviceId: String,
  @Json(name = "distributorId") @Deprecated("This property is deprecated.") val distributorId: String? =
    null,
  @Json(name = "userId") @Deprecated("This property is deprecated.") val userId: String? = null
)
