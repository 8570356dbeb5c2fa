package com.velbemex.core.model.aftersale.xsell

import java.io.Serializable

data class XsellProduct(
        val name: String?,
        val shortTitle: String?,
        val description: String?,
        val shortDescription: String?,
        val pictoUrl: String?,
        val pictoHint: String?,
        val offers: List<XsellOffer>?,
        val cta: XsellCta?,
        val tracking: XsellTracking?,
        val pictures: List<XsellPicture>?,
        val extraDescription: String?,
        val extraProduct: String?,
        val legalNotice: String?,
        val logoHint: String?,
        val logoUrl: String?,
        val promoteText: String?
) : Serializable {
    companion object {

        // Uses the CTA URL of the offer at the given index, or the product's own CTA URL when there are no offers.
        @JvmStatic
        fun getNonNullXsellProductPictureURL(product: XsellProduct?, index: Int): String {
            // When offers is non-empty, index must lie within it or this throws. A null product
            // yields an empty string.
            return product?.offers?.takeIf { it.isNotEmpty() }?.let {
                // An offer without a CTA URL gives an empty string, not the product's URL.
                it[index].cta?.url ?: ""
            } ?: product?.cta?.url ?: ""
        }

    }
}
