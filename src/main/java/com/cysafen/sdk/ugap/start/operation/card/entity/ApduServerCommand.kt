/*
 * Holds one APDU command exchanged with the server as JSON keys "id" and "value", defaulting to
 * zero and an empty string when unset.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class ApduServerCommand : Serializable{

    /**
     * The Kotlin name differs from its JSON key "value".
     */
    @SerializedName("value")
    var APDUClientResponse: String = ""

    @SerializedName("id")
    var id: Int = 0;

    constructor()

    constructor(id: Int, APDUClientResponses: String) : this() {
        this.id = id
        this.APDUClientResponse = APDUClientResponses
    }

    override fun toString(): String {
        return "CardBinaryRecord(id='$id', apduClientResponse='$APDUClientResponse')"
    }
}
