/*
 * Declaration order matters, because the XML type attribute selects a constant by its index.
 */
package com.velbemex.core.ui.components.discountcodes

enum class DiscountCodeType {
    ADVANTAGE_CODE,
    PROMO_CODE,
    BUSINESS_CODE
}
