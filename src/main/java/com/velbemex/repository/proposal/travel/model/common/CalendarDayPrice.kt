/*
 * One calendar day's Float price, with monthBestPrice false unless set.
 */
package com.velbemex.repository.proposal.travel.model.common

import java.util.Date

data class CalendarDayPrice(
    val date: Date,
    val monthBestPrice: Boolean = false,
    val price: Float
)
