/*
 * Holds one article entry that Gson maps from JSON and Java serialization can carry: an id, a
 * code, a quantity and a string-keyed map of Labels. Every property starts null through the no-arg
 * constructor, and the second constructor fills all four at once.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.contracts.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Article() : Serializable {
    @SerializedName("articleId")
    var articleID: Int? = null
    @SerializedName("articleCode")
    var articleCode: String? = null
    @SerializedName("quantity")
    var quantity: Int? = null
    @SerializedName("labels")
    var labels: Map<String, Labels>? = null

    /**
     * quantity must be non-null here, although the property itself allows null.
     */
    constructor(
        articleID: Int?,
        articleCode: String?,
        quantity: Int,
        labels: Map<String, Labels>?
    ) : this() {
        this.articleID = articleID
        this.articleCode = articleCode
        this.quantity = quantity
        this.labels = labels
    }

    override fun toString(): String {
        return "Articles(articleID='$articleID', articleCode='$articleCode', quantity='$quantity', " +
                "labels='$labels')"
    }
}
