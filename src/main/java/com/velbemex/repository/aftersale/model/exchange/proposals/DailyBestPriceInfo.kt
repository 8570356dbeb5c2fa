/*
 * Pairs a required date with an optional best-price value for that date.
 */
package com.velbemex.repository.aftersale.model.exchange.proposals

import java.util.Date

data class DailyBestPriceInfo(
    val date: Date,
    val bestPriceInfo: Double?
)
