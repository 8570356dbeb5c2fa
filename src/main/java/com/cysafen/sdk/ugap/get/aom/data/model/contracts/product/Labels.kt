/*
 * Holds three label strings (plain, short and long) that Gson maps from JSON; Article keeps these
 * in a map keyed by string. All three start null unless the three-argument constructor sets them
 * together.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.contracts.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Labels() : Serializable {
    @SerializedName("labelName")
    var labelName: String? = null
    @SerializedName("shortLabelName")
    var shortLabelName: String? = null
    @SerializedName("longLabelName")
    var longLabelName: String? = null

    constructor(
        labelName: String?,
        shortLabelName: String?,
        longLabelName: String?
    ) : this() {
        this.labelName = labelName
        this.shortLabelName = shortLabelName
        this.longLabelName = longLabelName
    }

    override fun toString(): String {
        return "Articles(labelName='$labelName', shortLabelName='$shortLabelName', " +
                "longLabelName='$longLabelName')"
    }
}
