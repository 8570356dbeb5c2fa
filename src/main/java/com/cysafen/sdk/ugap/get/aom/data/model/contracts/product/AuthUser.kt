/*
 * Holds the holderDataCommercialId of a user linked to a product, read from the matching JSON key;
 * it stays null when that key is missing.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.contracts.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class AuthUser() : Serializable {

    @SerializedName("holderDataCommercialId")
    var holderDataCommercialId: String? = null

    constructor(holderDataCommercialId: String) : this() {
        this.holderDataCommercialId = holderDataCommercialId
    }

    override fun toString(): String {
        return "AuthUser(holderDataCommercialId='$holderDataCommercialId')"
    }
}
