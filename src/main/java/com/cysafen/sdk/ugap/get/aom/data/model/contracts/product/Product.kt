/*
 * Describes one product read from JSON: an id, a string-keyed map of Description, authorized
 * users, string customData and articles.
 */
package com.cysafen.sdk.ugap.get.aom.data.model.contracts.product

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class Product() : Serializable {

    @SerializedName("productId")
    var productId: String? = null

    /**
     * Each key of the JSON description object becomes a map key, paired with its own Description.
     */
    @SerializedName("description")
    var description: Map<String, Description>? = null

    @SerializedName("authUser")
    var authUser: ArrayList<AuthUser>? = null

    @SerializedName("customData")
    var customData: Map<String, String>? = null

    @SerializedName("articles")
    var articles: ArrayList<Article>? = null

    /**
     * Sets every field except articles, which stays null unless it is filled from JSON.
     */
    constructor(
        productId: String,
        description: Map<String, Description>,
        authUser: ArrayList<AuthUser>,
        customData: Map<String, String>
    ) : this() {
        this.productId = productId
        this.description = description
        this.authUser = authUser
        this.customData = customData
    }

    /**
     * The articles list is left out of this text.
     */
    override fun toString(): String {
        return "Product(productId='$productId', description='$description', authUser='$authUser', customData='$customData')"
    }


}
