/*
 * Groups a holder's card statuses and commercial IDs, each a list of id/value entries read from
 * the JSON keys holderDataCardStatus and holderDataCommercialId.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.environment.holderData

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HolderData : Serializable {

    /**
     * Both lists are null, not empty, until set or read from JSON.
     */
    @SerializedName("holderDataCardStatus")
    var holderDataCardStatus: ArrayList<HolderDataCardStatus>? = null

    @SerializedName("holderDataCommercialId")
    var holderDataCommercialId: ArrayList<HolderDataCommercialId>? = null

    constructor()
    constructor(
        holderDataCardStatus: ArrayList<HolderDataCardStatus>,
        holderDataCommercialId: ArrayList<HolderDataCommercialId>
    ) {
        this.holderDataCardStatus = holderDataCardStatus
        this.holderDataCommercialId = holderDataCommercialId
    }

    /**
     * The label for the second field is spelled holderDataCommercialID here.
     */
    override fun toString(): String {
        return "HolderData(holderDataCardStatus='$holderDataCardStatus', holderDataCommercialID='$holderDataCommercialId')"
    }

}
