package com.cysafen.sdk.ugap.get.aom.data.model.contracts.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A resource of a product description: its url (or resource name) and what it is (Icon, Image, Info ...).
 */
class Url() : Serializable {
    @SerializedName("url")
    var url: String? = null
    @SerializedName("tag")
    var tag: String? = null

    constructor(url: String?, tag: String?) : this() {
        this.url = url
        this.tag = tag
    }

    /**
     * A resource is used as the back end gives it; there is nothing to translate.
     */
    fun traduct() {
    }

    override fun toString(): String = "Url(url='$url', tag='$tag')"
}
