/*
 * Gson-mapped method and path pair, both mutable, read from the JSON keys of the same names.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

data class NextCommand (
    @SerializedName("method"         ) var method: String,
    @SerializedName("path"    ) var path: String,
)
