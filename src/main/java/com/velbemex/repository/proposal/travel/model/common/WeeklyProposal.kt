/*
 * Pairs a date with its best price, which may be null.
 */
package com.velbemex.repository.proposal.travel.model.common

import java.util.Date

data class WeeklyProposal(
        val date: Date,
        val bestPriceInfo: Double?
)
