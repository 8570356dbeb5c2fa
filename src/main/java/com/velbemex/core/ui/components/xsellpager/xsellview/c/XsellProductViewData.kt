/*
 * Serializable product data that nests offers, a CTA, tracking and pictures; each nested class
 * implements Serializable too, which Java serialization needs for the nested objects.
 */
package com.velbemex.core.ui.components.xsellpager.xsellview.c

import java.io.Serializable

data class XsellProductViewData(
    val name: String?,
    val shortTitle: String?,
    val description: String?,
    val shortDescription: String?,
    val pictoUrl: String?,
    val pictoHint: String?,
    val offers: List<XsellOfferViewData>?,
    val cta: XsellCtaViewData?,
    val tracking: XsellTrackingViewData?,
    val pictures: List<XsellPictureViewData>?
) : Serializable
