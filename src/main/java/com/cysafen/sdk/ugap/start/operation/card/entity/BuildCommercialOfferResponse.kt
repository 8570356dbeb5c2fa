/*
 * Gson target for an offer response that pairs one OfferVersion with a product list, which stays
 * null when "products" is absent.
 */
package com.cysafen.sdk.ugap.start.operation.card.entity

import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.OfferVersion
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.ProductOffer
import com.google.gson.annotations.SerializedName

data class BuildCommercialOfferResponse (
    @SerializedName("version")
    var version: OfferVersion,
    @SerializedName("products")
    var products : ArrayList<ProductOffer>?
)
