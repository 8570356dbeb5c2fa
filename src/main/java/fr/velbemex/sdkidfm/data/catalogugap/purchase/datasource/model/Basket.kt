package fr.velbemex.sdkidfm.data.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The basket data class.
 * @property totalAmount Int
 * @property items List<Item>
 */
@JsonClass(generateAdapter = true)
data class Basket(
    @Json(name = "totalAmount") val totalAmount: Int,
    @Json(name = "items") val items: List<Item>
)
