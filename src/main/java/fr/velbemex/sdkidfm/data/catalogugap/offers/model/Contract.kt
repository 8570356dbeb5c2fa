/*
 * Models one catalogue offer as a Serializable data class with thirteen properties, filled either
 * by Moshi from JSON through ContractJsonAdapter or by toContract from an SDK ProductOffer. Nine
 * properties are non-null and four (description, datesZonesPrices, counter, customData) are
 * nullable, so both paths must supply the nine.
 */
package fr.velbemex.sdkidfm.data.catalogugap.offers.model

import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.ProductOffer
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Contract(
        @Json(name = "networkId") val networkId: Int,
        @Json(name = "productId") val productId: Int,
        @Json(name = "description") val description: Description?,
        @Json(name = "itemCategory") val itemCategory: String,
        @Json(name = "productCategory") val productCategory: List<String>,
        @Json(name = "articleId") val articleId: Int,
        @Json(name = "titleOffer") val titleOffer: String,
        @Json(name = "unitPrice") val unitPrice: Int,
        @Json(name = "vatRate") val vatRate: Int,
        @Json(name = "datesZonesPrices") val datesZonesPrices: List<DatesZonesPrices>?,
        @Json(name = "counter") val counter: Counter?,
        @Json(name = "requiresAuth") val requiresAuth: Boolean,
        @Json(name = "customData") val customData: CustomDatas?
) : Serializable

/**
 * Only productCategory is defaulted, to an empty list; datesZonesPrices, counter and customData
 * stay null when the offer lacks them.
 */
internal fun ProductOffer.toContract(): Contract {
    // description is converted without a null check on descriptions, unlike datesZonesPrices,
    // counter and customData, which go through ?.
    return Contract(
        networkId = this.networkId,
        productId = this.productId,
        description = this.descriptions.toDescription(),
        itemCategory = this.itemCategory,
        productCategory = this.productCategory?.toList() ?: emptyList(),
        articleId = this.articleId,
        titleOffer = this.titleOffer,
        unitPrice = this.unitPrice,
        vatRate = this.vatRate,
        datesZonesPrices = this.datesZonesPrices?.map { it.toDatesZonesPrices() },
        counter = this.counter?.toCounter(),
        requiresAuth = this.requiresAuth,
        customData = this.customData?.toCustomDatas()
        )
}
