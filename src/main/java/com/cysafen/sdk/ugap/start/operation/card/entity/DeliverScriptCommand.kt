/*
 * One script command, with Gson keys "header" and "data-in" mapped to header and dataIn.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

data class DeliverScriptCommand (
    @SerializedName("header")
    val header : String,
    @SerializedName("data-in")
    val dataIn : String
)
