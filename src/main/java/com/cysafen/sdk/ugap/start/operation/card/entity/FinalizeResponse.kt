package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

/**
 * {"sam-half-sign": "12345"}
 */
data class FinalizeResponse (@SerializedName("sam-half-sign") val samHalfSign: String)
