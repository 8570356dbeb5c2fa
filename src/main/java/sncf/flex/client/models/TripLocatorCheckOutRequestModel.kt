/*
 * Check-out request body that wraps one check-out event; unlike the check-in request, it has no
 * deviceId.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripLocatorCheckOutRequestModel(
  @Json(name = "checkEvent") val checkEvent: TripLocatorCheckOutEventModel,
  @Json(name = "distributorId") @Deprecated("This property is deprecated.") val distributorId: String? =
    null,
  @Json(name = "userId") @Deprecated("This property is deprecated.") val userId: String? = null
)
