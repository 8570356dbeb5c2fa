/*
 * Gson target for a server reply that lists ApduServerCommand entries under "apduServerCommand".
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

data class CalypsoSessionResponse (
    @SerializedName("apduServerCommand")
    val apduServerCommand : List<ApduServerCommand>
)
