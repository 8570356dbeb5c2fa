/*
 * Serializable Gson model holding a single technologyPriority value, which defaults to 2 when
 * built without arguments.
 */
package com.cysafen.sdk.ugap.get.aom.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Eligibility (

    @SerializedName("technologyPriority")
    var technologyPriority: Int = 2

) : Serializable {
    override fun toString(): String {
        return "Eligibility(technologyPriority='$technologyPriority')"
    }
}
