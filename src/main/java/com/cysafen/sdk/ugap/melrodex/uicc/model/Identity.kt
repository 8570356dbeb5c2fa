/*
 * Holds one Gson-mapped identity record whose JSON keys SIM and ESE fill mICCID and eseID; every
 * field defaults to an empty string when not set.
 */
package com.cysafen.sdk.ugap.melrodex.uicc.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Identity(
    @SerializedName("deviceId")
    var deviceId: String = "",
    @SerializedName("SIM")
    var mICCID: String = "",
    @SerializedName("ESE")
    var eseID: String = "",
    @SerializedName("packageName")
    var packageName: String = ""
) : Serializable{

    override fun toString(): String {
        return "Contracts(deviceId='$deviceId', mICCID='$mICCID', eseID='$eseID', packageName='$packageName')"
    }

}
