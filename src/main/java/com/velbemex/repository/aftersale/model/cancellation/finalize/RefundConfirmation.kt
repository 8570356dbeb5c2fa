/*
 * Groups an initial price, fees and a refund amount as MonetaryAmount values.
 */
package com.velbemex.repository.aftersale.model.cancellation.finalize

import com.velbemex.repository.common.model.MonetaryAmount
import java.util.Date

/**
 * An omitted afterSaleDate defaults to the construction time; an explicit null stays null.
 */
data class RefundConfirmation(
    val afterSaleDate: Date? = Date(),
    val fixedFees: MonetaryAmount?,
    val initialPrice: MonetaryAmount?,
    val refundAmount: MonetaryAmount?,
    val variableFees: MonetaryAmount?
)
