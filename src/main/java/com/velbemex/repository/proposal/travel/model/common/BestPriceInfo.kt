/*
 * Pairs an optional date with an optional price, both nullable and without defaults.
 */
package com.velbemex.repository.proposal.travel.model.common

import java.util.Date

data class BestPriceInfo(
    val date: Date?,
    val price: Double?
)
