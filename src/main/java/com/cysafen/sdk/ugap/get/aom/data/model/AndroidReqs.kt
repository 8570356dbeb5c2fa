/*
 * Gson model of Android version and SDK bounds read from hyphenated JSON keys; fields left unset
 * keep empty strings or zero, and toString prints all four values.
 */
package com.cysafen.sdk.ugap.get.aom.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AndroidReqs : Serializable  {

    @SerializedName("min-version")
    var min_version: String = ""

    @SerializedName("min-sdk-version")
    var min_sdk_version: Int = 0

    @SerializedName("max-version")
    var max_version: String = ""

    @SerializedName("max-sdk-version")
    var max_sdk_version: Int = 0

    override fun toString(): String {
        return "AndroidReqs(min_version='$min_version', min_sdk_version='$min_sdk_version', max_version='$max_version', max_sdk_version='$max_sdk_version')"
    }
}
