package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

/**
 * {
    "script-id": "60307d1920200520063408c01cf1dca",
    "script-cmd": [{
        "header": "0084000004",
        "data-in": "AABBCC"
    }, {
        "header": "00A4040010A0000004040125090101003B2F00",
        "data-in": "A0000004040125090101003B2F00"
    }]
}
 */
data class DeliverResponse(
    @SerializedName("script-id") var scriptId: String,
    @SerializedName("script-cmd") var scriptCmd: ArrayList<DeliverScriptCommand>
)
