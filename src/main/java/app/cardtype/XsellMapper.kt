/*
 * Converts cross-sell models into the view data of the xsell pager. The product list converter
 * maps each product and hands its nested offers, cta, tracking and pictures to the single-item
 * converters, and each offer in turn converts its own cta.
 */
package app.cardtype

import com.velbemex.core.model.aftersale.xsell.XsellCta
import com.velbemex.core.model.aftersale.xsell.XsellOffer
import com.velbemex.core.model.aftersale.xsell.XsellPicture
import com.velbemex.core.model.aftersale.xsell.XsellProduct
import com.velbemex.core.model.aftersale.xsell.XsellTracking
import com.velbemex.core.ui.components.xsellpager.xsellview.c.XsellCtaViewData
import com.velbemex.core.ui.components.xsellpager.xsellview.c.XsellOfferViewData
import com.velbemex.core.ui.components.xsellpager.xsellview.c.XsellPictureViewData
import com.velbemex.core.ui.components.xsellpager.xsellview.c.XsellProductViewData
import com.velbemex.core.ui.components.xsellpager.xsellview.c.XsellTrackingViewData

/**
 * A missing cta stays null. The other fields are positional, so their order must match the
 * XsellOfferViewData constructor.
 */
fun XsellOffer.toOfferViewData() =
        XsellOfferViewData(fullPrice,
                currency,
                description,
                extraDescription,
                rating,
                imageUrl,
                cta?.toCtaViewData())

fun XsellPicture.toPictureViewData() = XsellPictureViewData(type, url)

fun XsellCta.toCtaViewData() = XsellCtaViewData(text, shortText, url)

fun XsellTracking.toTrackingViewData() = XsellTrackingViewData(path, referrerLink)

/**
 * A null product list yields an empty list, but a product's null offers or pictures stay null
 * rather than becoming empty.
 */
fun List<XsellProduct>?.toProductViewDataList(): List<XsellProductViewData> =
        this?.map {
            // Inside the nested offers and pictures maps, it refers to the offer or picture and
            // shadows the product.
            XsellProductViewData(it.name,
                    it.shortTitle,
                    it.description,
                    it.shortDescription,
                    it.pictoUrl,
                    it.pictoHint,
                    it.offers?.map { it.toOfferViewData() },
                    it.cta?.toCtaViewData(),
                    it.tracking?.toTrackingViewData(),
                    it.pictures?.map { it.toPictureViewData() })

        }
                ?: emptyList()
