/*
 * Request body model whose single field Gson serializes under the JSON key "empty".
 */
package com.cysafen.sdk.ugap.configure.entity

import com.google.gson.annotations.SerializedName

internal data class GetConfigurationRequest(
    @SerializedName("empty") var empty: String
)
