/*
 * Holds the price before discount, which is always present, and an optional pushedBradeLiaType
 * string.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.MonetaryAmount

data class DiscountInformation(
    val priceWithoutDiscount: MonetaryAmount,
    val pushedBradeLiaType: String?
)
