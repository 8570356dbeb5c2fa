/*
 * One day with optional bus and train best prices, one adapter row each.
 */
package com.velbemex.core.ui.components.proposal

import com.velbemex.core.model.common.BestPriceInfo
import java.util.Date

data class WeeklyProposalViewData(
    val busBestPriceInfo: BestPriceInfo?,
    val date: Date,
    val trainBestPriceInfo: BestPriceInfo?
)
