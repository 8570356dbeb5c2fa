/*
 * Holds one date's price; bestPriceOfMonth defaults to false unless given.
 */
package com.velbemex.core.model.proposal

import java.util.Date

data class CalendarDayPrice(
    val date: Date,
    val bestPriceOfMonth: Boolean = false,
    val price: Float
)
