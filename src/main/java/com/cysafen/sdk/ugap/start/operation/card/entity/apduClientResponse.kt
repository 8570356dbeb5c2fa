package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The card's answer (base64) to one APDU the server sent, under the id of that command.
 */
data class apduClientResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("value") val aPDUClientResponse: String
) : Serializable
