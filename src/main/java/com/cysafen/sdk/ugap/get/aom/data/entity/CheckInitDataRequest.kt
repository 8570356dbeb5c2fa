/*
 * Request body with a single optional hash value, which is null by default.
 */
package com.cysafen.sdk.ugap.get.aom.data.entity

import com.google.gson.annotations.SerializedName

data class CheckInitDataRequest(

    @SerializedName("hash")
    val hash: String? = null)
