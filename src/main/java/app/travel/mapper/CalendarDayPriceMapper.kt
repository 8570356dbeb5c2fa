/*
 * Copies a repository calendar day price into the core model, keeping date, monthBestPrice and
 * price unchanged.
 */
package app.travel.mapper

import com.velbemex.core.model.proposal.CalendarDayPrice

fun com.velbemex.repository.proposal.travel.model.common.CalendarDayPrice.toCalendarDayPrice(): CalendarDayPrice =
        CalendarDayPrice(
        date,
        monthBestPrice,
        price
)
