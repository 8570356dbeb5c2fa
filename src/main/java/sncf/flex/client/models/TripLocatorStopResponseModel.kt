/*
 * Holds one stop read from JSON: its iuc, its label, a nested position model and a list of carrier
 * network models.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class TripLocatorStopResponseModel(
    @Json(name = "carrierNetworks") val carrierNetworks: List<TripLocatorCarrierNetworkResponseModel>,
    @Json(name = "iuc") val iuc: String,
    @Json(name = "label") val label: String,
    @Json(name = "position") val position: TripLocatorPositionResponseModel
)
