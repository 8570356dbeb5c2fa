/*
 * Groups one product's texts, logos, link, offers, pictures and tracking in nullable fields, so
 * callers must handle any of them being absent.
 */
package com.velbemex.repository.aftersale.model.exchange.common

/**
 * Generated equality and copy cover all sixteen fields.
 */
data class XSellProduct(
        val cta: XSellProductLink?,
        val description: String?,
        val extraDescription: String?,
        val extraProduct: String?,
        val legalNotice: String?,
        val logoHint: String?,
        val logoUrl: String?,
        val name: String?,
        val offers: List<XSellProductOffer>?,
        val pictoHint: String?,
        val pictoUrl: String?,
        val pictures: List<XSellProductPicture>?,
        val promoteText: String?,
        val shortDescription: String?,
        val shortTitle: String?,
        val tracking: XSellTracking?
)
