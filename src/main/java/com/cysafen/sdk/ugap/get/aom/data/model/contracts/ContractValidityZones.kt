/*
 * Maps one validity zone from the JSON keys id and zoneLabel; both stay null when the no-arg
 * constructor is used.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.contracts

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ContractValidityZones() : Serializable {

    @SerializedName("id")
    var id: String? = null

    @SerializedName("zoneLabel")
    var zoneLabel: String? = null

    constructor(id: String, zoneLabel: String) : this() {
        this.id = id
        this.zoneLabel = zoneLabel
    }

    /**
     * The zone label is printed under the name value, not zoneLabel.
     */
    override fun toString(): String {
        return "ContractValidityZones(id='$id', value='$zoneLabel')"
    }
}
