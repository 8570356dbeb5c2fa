/*
 * Moshi-mapped device response that holds only the device's string id.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripLocatorDeviceResponseModel(
  @Json(name = "id") val id: String,
)
