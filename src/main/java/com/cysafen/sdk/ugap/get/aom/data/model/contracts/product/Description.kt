/*
 * Holds a product's title, short and long texts and a list of Url resources read from JSON; the
 * setters are internal, so only code in this module can reassign these fields.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.contracts.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class Description() : Serializable {

    @SerializedName("title")
    var title: String? = null
        internal set

    @SerializedName("shortDesc")
    var shortDesc: String? = null
        internal set

    @SerializedName("longDesc")
    var longDesc: String? = null
        internal set

    @SerializedName("resources")
    var resources: ArrayList<Url>? = null
        internal set

    constructor(title: String, shortDesc: String, longDesc: String, resources: ArrayList<Url>) : this() {
        this.title = title
        this.shortDesc = shortDesc
        this.longDesc = longDesc
        this.resources = resources
    }

    /**
     * Calls traduct on each Url in list order, and does nothing when resources is null.
     */
    fun traduct(){
        resources?.forEach { url ->
            url.traduct()
        }
    }

    override fun toString(): String {
        return "Description(title='$title', shortDesc='$shortDesc', longDesc='$longDesc', resources='$resources')"
    }
}
