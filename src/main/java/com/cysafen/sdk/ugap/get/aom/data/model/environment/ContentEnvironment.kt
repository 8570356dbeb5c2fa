/*
 * Holds one environment record: a network ID, holder data, and lists of application issuer IDs and
 * holder profile numbers, each bound to its JSON key by Gson's @SerializedName.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.environment

import com.cysafen.sdk.ugap.get.aom.data.model.environment.envNetworkID.EnvNetworkID
import com.cysafen.sdk.ugap.get.aom.data.model.environment.holderData.HolderData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContentEnvironment : Serializable {

    /**
     * Every field starts null and stays null when its key is absent, so callers must null-check
     * each.
     */
    @SerializedName("envNetworkId")
    var envNetworkId: EnvNetworkID? = null

    @SerializedName("envApplicationIssuerId")
    var envApplicationIssuerId: ArrayList<EnvApplicationIssuerID>? = null

    @SerializedName("holderData")
    var holderData: HolderData? = null

    @SerializedName("holderProfileNumber")
    var holderProfileNumber: ArrayList<HolderProfileNumber>? = null

    constructor()
    /**
     * Sets all four fields at once and accepts only non-null values.
     */
    constructor(envNetworkId: EnvNetworkID, envApplicationIssuerId: ArrayList<EnvApplicationIssuerID>, holderData: HolderData, holderProfileNumber: ArrayList<HolderProfileNumber>) {
        this.envNetworkId = envNetworkId
        this.envApplicationIssuerId = envApplicationIssuerId
        this.holderData = holderData
        this.holderProfileNumber = holderProfileNumber
    }

    /**
     * A null field prints as 'null' inside the quotes.
     */
    override fun toString(): String {
        return "ContentEnvironment(envNetworkId='$envNetworkId',envApplicationIssuerId='$envApplicationIssuerId',holderData='$holderData', holderProfileNumber='$holderProfileNumber')"
    }
}
