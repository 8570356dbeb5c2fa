/*
 * Serializable offer data for one product; price, rating and CTA may each be null.
 */
package com.velbemex.core.ui.components.xsellpager.xsellview.c

import java.io.Serializable

data class XsellOfferViewData(
    val fullPrice: Int?,
    val currency: String?,
    val description: String?,
    val extraDescription: String?,
    val rating: Int?,
    val imageUrl: String?,
    val cta: XsellCtaViewData?
) : Serializable
