/*
 * Describes one Calypso card file to read, filled from JSON through the Gson key names; with the
 * no-arg constructor, name and sfi stay null and both counts stay 0 when their keys are absent.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CalypsoFile() : Serializable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("sfi")
    var sfi: String? = null

    @SerializedName("nbRecords")
    var nbRecords: Int = 0

    @SerializedName("recordSize")
    var recordSize: Int = 0

    /**
     * Sets all four fields at once, for code that builds the object directly rather than through
     * JSON.
     */
    constructor(name: String, sfi: String, nbRecords: Int, recordSize: Int) : this() {
        this.name = name
        this.sfi = sfi
        this.nbRecords = nbRecords
        this.recordSize = recordSize
    }

    override fun toString(): String {
        return "CalypsoFile(name='$name', sfi='$sfi', nbRecords='$nbRecords', recordSize='$recordSize')"
    }
}
