/*
 * Pairs one date with optional best-price information for bus and for train.
 */
package com.velbemex.repository.proposal.travel.model.search.response

import com.velbemex.repository.proposal.travel.model.common.BestPriceInfo
import java.util.Date

data class DailyProposal(
    val busBestPriceInfo: BestPriceInfo?,
    val date: Date,
    val trainBestPriceInfo: BestPriceInfo?
)
