/*
 * Pairs a date with optional best price info for bus and for train.
 */
package com.velbemex.core.model.common

import java.io.Serializable
import java.util.Date

data class WeeklyProposal(
        val busBestPriceInfo: BestPriceInfo?,
        val date: Date,
        val trainBestPriceInfo: BestPriceInfo?
) : Serializable
