/*
 * Groups three optional monetary amounts for an after-sale price: total, fees and initial amount,
 * with no link enforced between them.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

import com.velbemex.repository.common.model.MonetaryAmount

data class AfterSaleDetailedPrice(
    val totalAmount: MonetaryAmount?,
    val feesAmount: MonetaryAmount?,
    val initialAmount: MonetaryAmount?
)
