/*
 * Holds one offer's texts, images and link, with price, rating and saving as nullable Ints beside
 * a separate currency string.
 */
package com.velbemex.repository.aftersale.model.exchange.common

data class XSellProductOffer(
        val cta: XSellProductLink?,
        val currency: String?,
        val description: String?,
        val extraDescription: String?,
        val fullPrice: Int?,
        val image: String?,
        val pictogram: String?,
        val rating: Int?,
        val withSaving: Int?
)
