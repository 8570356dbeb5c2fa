/*
 * Holds an optional date and an optional price for a best-price display.
 */
package com.velbemex.core.ui.components.proposal

import java.util.Date

data class BestPriceInfoViewData(
    val date: Date?,
    val price: Double?
)
