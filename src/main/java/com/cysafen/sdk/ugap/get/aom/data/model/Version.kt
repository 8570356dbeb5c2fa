/*
 * Serializable Gson model of a version id with a comment, both defaulting to empty strings, and
 * both shown by toString.
 */
package com.cysafen.sdk.ugap.get.aom.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Version (

    @SerializedName("id")
    var id : String = "",

    @SerializedName("comment")
    var comment: String = ""

) : Serializable {

    override fun toString(): String {
        return "Version(id='$id', comment='$comment')"
    }
}
