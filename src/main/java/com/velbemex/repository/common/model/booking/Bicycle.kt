/*
 * Pairs a required bicycle code with its monetary price and quotation details.
 */
package com.velbemex.repository.common.model.booking

import com.velbemex.repository.common.model.MonetaryAmount

data class Bicycle(
    val code: String,
    val price: MonetaryAmount,
    val info: BicycleQuotationInfo
)
