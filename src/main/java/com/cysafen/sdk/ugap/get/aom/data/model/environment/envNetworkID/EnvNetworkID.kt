/*
 * Pairs a country and a network, each an id/value entry, under the JSON keys country and network.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.environment.envNetworkID

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class EnvNetworkID : Serializable {

    @SerializedName("country")
    var country: Country? = null

    @SerializedName("network")
    var network: Network? = null

    /**
     * Leaves both fields null; an absent JSON key keeps its field null.
     */
    constructor()
    constructor(country: Country, network: Network) {
        this.country = country
        this.network = network
    }

    override fun toString(): String {
        return "EnvNetworkID(country='$country', network='$network')"
    }

}
