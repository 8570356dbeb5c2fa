/*
 * Holds one finalize-script reply from JSON; Gson maps the hyphenated keys data-in and data-out
 * onto dataIn and dataOut.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

data class FinalizeScriptResponse(
    @SerializedName("header")
    val header: String,
    @SerializedName("data-in")
    val dataIn: String,
    @SerializedName("data-out")
    val dataOut: String,
    @SerializedName("sw")
    val sw: String
)
