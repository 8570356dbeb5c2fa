/*
 * Converts repository cross-sell models into core cross-sell models through extension functions,
 * and each one passes the source fields to the target constructor by position. toProduct is the
 * entry point. It hands nested offers, the CTA, tracking and pictures to the other converters, and
 * toOffer reuses toCta for its own CTA.
 */
package aftersale.xsell.mapper

import com.velbemex.core.model.aftersale.xsell.XsellCta
import com.velbemex.core.model.aftersale.xsell.XsellOffer
import com.velbemex.core.model.aftersale.xsell.XsellPicture
import com.velbemex.core.model.aftersale.xsell.XsellProduct
import com.velbemex.core.model.aftersale.xsell.XsellTracking
import com.velbemex.repository.common.model.aftersale.XSellProduct
import com.velbemex.repository.common.model.aftersale.XSellProductLink
import com.velbemex.repository.common.model.aftersale.XSellProductOffer
import com.velbemex.repository.common.model.aftersale.XSellProductPicture
import com.velbemex.repository.common.model.aftersale.XSellTracking

fun XSellProductLink.toCta() =
        XsellCta(
            text,
            shortText,
            url
        )

fun XSellProductOffer.toOffer() =
        XsellOffer(
            fullPrice,
            currency,
            description,
            extraDescription,
            rating,
            image,
            cta?.toCta(),
            pictogram,
            withSaving
        )

fun XSellProductPicture.toPicture() =
        XsellPicture(type, url)

/**
 * Null offer or picture lists stay null rather than becoming empty. The twelfth constructor
 * argument is always null, so that slot is never filled from the repository product. Because
 * arguments are positional, reordering either model's constructor silently swaps fields.
 */
fun XSellProduct.toProduct() =
        XsellProduct(
            name,
            shortTitle,
            description,
            shortDescription,
            pictoUrl,
            pictoHint,
            offers?.map { offer -> offer.toOffer() },
            cta?.toCta(),
            tracking?.toTracking(),
            pictures?.map { picture -> picture.toPicture() },
            extraDescription,
            null,
            legalNotice,
            logoHint,
            logoUrl,
            promoteText
        )

/**
 * Passes both tracking values through unchanged, so a null in the source stays null in the target.
 */
fun XSellTracking.toTracking() =
        XsellTracking(vsca, rfrrlink)
