/*
 * Pairs a carrier network id with its message text; neither field is nullable.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class ReferentialCarrierNetworkMessageResponseModel (
    @Json(name = "carrierNetworkId") val carrierNetworkId: kotlin.String,
    @Json(name = "message") val message: kotlin.String
) {

}
