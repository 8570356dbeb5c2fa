/*
 * Groups two lists of CalypsoFile entries under the JSON keys buildFiles and consultFiles; either
 * list stays null if its key is absent or the no-arg constructor is used.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.ReadCommands

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class ReadCommands() : Serializable {

    @SerializedName("buildFiles")
    var buildFiles: ArrayList<CalypsoFile>? = null

    @SerializedName("consultFiles")
    var consultFiles: ArrayList<CalypsoFile>? = null

    /**
     * Stores the given list references as they are, so later changes to those lists show through
     * here.
     */
    constructor(buildFiles: ArrayList<CalypsoFile>, consultFiles: ArrayList<CalypsoFile>) : this() {
        this.buildFiles = buildFiles
        this.consultFiles = consultFiles
    }

    override fun toString(): String {
        return "ReadCommands(buildFiles='$buildFiles', consultFiles='$consultFiles')"
    }
}
