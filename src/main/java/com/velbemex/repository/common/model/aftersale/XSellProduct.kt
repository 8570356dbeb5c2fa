/*
 * Describes a cross-sell product for display, with its link, offers, pictures and tracking, as an
 * immutable value.
 */
package com.velbemex.repository.common.model.aftersale

/**
 * extraProduct has this same type, so products can nest to any depth, and a null list is not equal
 * to an empty one.
 */
data class XSellProduct(
    val cta: XSellProductLink?,
    val description: String?,
    val extraDescription: String?,
    val extraProduct: XSellProduct?,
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
