/*
 * Copies cross-sell models field by field into their view-data counterparts for the cross-sell
 * pager. Products are mapped as a whole list. Each product's offers, pictures, call-to-action and
 * tracking reuse the single-item mappers, and offers in turn map their own call-to-action. Nested
 * nullable parts stay null rather than becoming empty.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.viewdata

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

fun XsellPicture.toPictureViewData() = XsellPictureViewData(
    type = this.type,
    url = this.url
)

fun XsellCta.toCtaViewData(): XsellCtaViewData {
    return XsellCtaViewData(
        text = this.text,
        shortText = this.shortText,
        url = this.url
    )
}

/**
 * A missing call-to-action leaves cta null; all other fields are copied unchanged.
 */
fun XsellOffer.toOfferViewData(): XsellOfferViewData {
    return XsellOfferViewData(
        fullPrice = this.fullPrice,
        currency = this.currency,
        description = this.description,
        extraDescription = this.extraDescription,
        rating = this.rating,
        imageUrl = this.imageUrl,
        cta = this.cta?.toCtaViewData()
    )
}

fun XsellTracking.toTrackingViewData(): XsellTrackingViewData {
    return XsellTrackingViewData(
        path = this.path,
        referrerLink = this.referrerLink
    )
}

/**
 * A null product list returns null, unlike the segment list mappers, which return an empty list;
 * null offers or pictures lists likewise stay null.
 */
fun List<XsellProduct>?.toProductViewDataList(): List<XsellProductViewData>? {
    return this?.map { product ->
        XsellProductViewData(
            name = product.name,
            shortTitle = product.shortTitle,
            description = product.description,
            shortDescription = product.shortDescription,
            pictoUrl = product.pictoUrl,
            pictoHint = product.pictoHint,
            offers = product.offers?.map { offer -> offer.toOfferViewData() },
            cta = product.cta?.toCtaViewData(),
            tracking = product.tracking?.toTrackingViewData(),
            pictures = product.pictures?.map { picture -> picture.toPictureViewData() }
        )
    }
}
