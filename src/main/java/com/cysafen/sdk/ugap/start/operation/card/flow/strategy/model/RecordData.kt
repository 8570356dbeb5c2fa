/*
 * Holds one card record as a string for Gson and Serializable; ProductOffer.traduct Base64-decodes
 * the first one it reaches before parsing it.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class RecordData : Serializable {
    @SerializedName("record")
    var record: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    constructor() {

    }

    constructor(
        record: String
    ) : this() {
        this.record = record
    }

    override fun toString(): String {
        return "RecordData(" +
                "record='$record')"
    }
}
