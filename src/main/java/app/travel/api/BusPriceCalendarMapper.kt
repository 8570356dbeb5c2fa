/*
 * Turns a price calendar response into one CalendarDayPrice per calendar entry, in the same order;
 * an empty calendar gives an empty list.
 */
package app.travel.api

import app.travel.mapper.toCalendarDayPrice
import com.velbemex.core.model.proposal.CalendarDayPrice
import com.velbemex.repository.proposal.travel.model.common.PriceCalendarResponse

internal object BusPriceCalendarMapper : (PriceCalendarResponse) -> List<CalendarDayPrice> {

    override fun invoke(response: PriceCalendarResponse): List<CalendarDayPrice> {
        return response.calendar.map { it.toCalendarDayPrice() }
    }
}
