/*
 * Moshi-mapped carrier network entry made of two required strings, a code and a label.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripLocatorCarrierNetworkResponseModel(
  @Json(name = "code") val code: String,
  @Json(name = "label") val label: String
)
