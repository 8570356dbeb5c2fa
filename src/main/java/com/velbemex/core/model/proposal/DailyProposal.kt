package com.velbemex.core.model.proposal

import com.velbemex.core.model.common.BestPriceInfo
import java.io.Serializable
import java.util.Date

/**
 * Best prices of a date in a proposal
 * @param busBestPriceInfo Best travel price for the bus
 * @param date Date the prices apply to
 * @param trainBestPriceInfo Best travel price for the train
 */
data class DailyProposal(
    val busBestPriceInfo: BestPriceInfo?,
    val date: Date,
    val trainBestPriceInfo: BestPriceInfo?
): Serializable
