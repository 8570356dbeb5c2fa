/*
 * Holds the status of one mCard as parsed by Gson, with keys matching the card fields at the end
 * of HCECheckStatusResponse.
 */
package com.cysafen.sdk.ugap.hid.hce.data

import com.google.gson.annotations.SerializedName

/**
 * Only validationMode is typed Boolean.
 */
data class HCEGetMCardStatusResponse(
    @SerializedName("expiration")
    val expiration: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("serialNumber")
    val serialNumber: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("validationMode")
    val validationMode: Boolean,
)
