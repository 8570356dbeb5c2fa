/*
 * Groups the records read from one card file, with the file's SFI as text, for Gson and
 * Serializable; ProductOffer.traduct reads only the first record of the first file.
 */
package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands.CalypsoFile
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class RecordFile : Serializable {
    @SerializedName("sfi")
    var sfi: String? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @SerializedName("recordData")
    var recordData: List<RecordData> = emptyList()
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * Marked transient, so it is not written by Java serialization or by Gson with default
     * settings.
     */
    @Transient
    var calypsoFile:CalypsoFile? = null

    constructor() {

    }

    override fun toString(): String {
        return "RecordFile(" +
                "sfi='$sfi', " +
                "recordData='$recordData', " +
                "calypsoFile='$calypsoFile')"
    }

    constructor(
        sfi: String?, recordData: List<RecordData>
    ) : this() {
        this.sfi = sfi
        this.recordData = recordData
    }
}
