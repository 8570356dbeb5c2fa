/*
 * Holds a status reply parsed by Gson that joins device, SDK and wallet details with the fields of
 * one mCard, each JSON key tied to its property by @SerializedName.
 */
package com.cysafen.sdk.ugap.hid.hce.data

import com.google.gson.annotations.SerializedName

/**
 * The last five properties use the same keys and types as HCEGetMCardStatusResponse, and
 * validationMode is the only one that is not a String.
 */
data class HCECheckStatusResponse(
    @SerializedName("device")
    val device: String,
    @SerializedName("libHceVersion")
    val libHceVersion: String,
    @SerializedName("mCardStatus")
    val mCardStatus: String,
    @SerializedName("sdkVersion")
    val sdkVersion: String,
    @SerializedName("walletName")
    val walletName: String,
    @SerializedName("walletStatus")
    val walletStatus: String,
    @SerializedName("walletVersion")
    val walletVersion: String,
    @SerializedName("expiration")
    val expiration: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("serialNumber")
    val serialNumber: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("validationMode")
    val validationMode: Boolean
)
