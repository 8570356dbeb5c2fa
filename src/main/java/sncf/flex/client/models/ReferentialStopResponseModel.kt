/*
 * Moshi model of a stop, with a required iuc, label and position and a required list of carrier
 * network models.
 */
package sncf.flex.client.models

import com.squareup.moshi.Json

data class ReferentialStopResponseModel(

    @Json(name = "carrierNetworks")
    val carrierNetworks: List<ReferentialCarrierNetworkResponseModel>,

    @Json(name = "iuc")
    val iuc: String,

    @Json(name = "label")
    val label: String,

    @Json(name = "position")
    val position: ReferentialPositionResponseModel

)
