/*
 * Holds one item's JSON fields, with each @Json name matching its property name.
 */
package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter from this annotation; the six properties without defaults must be
 * present in the JSON, while zoneId and the two validity dates become null when absent.
 */
@JsonClass(generateAdapter = true)
public data class Item(
    @Json(name = "articleId")
    public val articleId: Int,
    @Json(name = "productId")
    public val productId: Int,
    @Json(name = "networkId")
    public val networkId: Int,
    @Json(name = "quantity")
    public val quantity: Int,
    @Json(name = "itemCategory")
    public val itemCategory: String,
    @Json(name = "productCategory")
    public val productCategory: List<String>,
    @Json(name = "zoneId")
    public val zoneId: String? = null,
    @Json(name = "validityStartingDate")
    public val validityStartingDate: String? = null,
    @Json(name = "validityEndingDate")
    public val validityEndingDate: String? = null,
)
