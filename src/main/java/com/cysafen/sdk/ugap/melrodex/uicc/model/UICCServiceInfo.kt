/*
 * Gson-mapped summary holding a platform version, a service list, an OMAPI version and an identity
 * list, each defaulting to null; the OMAPI version is read from the key "OMAPI Version", which
 * contains a space.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.model

import com.google.gson.annotations.SerializedName

data class UICCServiceInfo(
    @SerializedName("pfVersion")
    val pfVersion: String? = null,
    @SerializedName("services")
    val services: ArrayList<Service>? = null,
    @SerializedName("OMAPI Version")
    val OMAPIVersion: String? = null,
    @SerializedName("identity")
    val identities: ArrayList<Identity>? = null) {

    override fun toString(): String {
        return "UICCServiceInfo(pfVersion=$pfVersion, services=$services, OMAPIVersion=$OMAPIVersion, identities=$identities)"
    }
}
