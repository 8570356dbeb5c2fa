/*
 * Holds the lowest and highest price for one transport kind; either bound may be null.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.common.model.MonetaryAmount

data class Prices(
    val transportKind: String,
    val lowestPrice: MonetaryAmount?,
    val highestPrice: MonetaryAmount?
)
