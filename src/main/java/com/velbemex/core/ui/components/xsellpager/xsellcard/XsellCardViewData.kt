/*
 * Immutable content for one cross-sell card, read by XsellCardView.setupView. hasOffers selects
 * the daily-price styling, and Serializable lets instances go through Java serialization.
 */
package com.velbemex.core.ui.components.xsellpager.xsellcard

import java.io.Serializable

data class XsellCardViewData (
    val discountDescription: String?,
    val description: String?,
    val extraDescription: String?,
    val rating: Int?,
    val priceSentence: String?,
    val currency: String?,
    val ctaText: String?,
    val url: String?,
    val imageUrl: String?,
    val pictoHint: String?,
    val hasOffers: Boolean,
    val shortTitle: String?
): Serializable
