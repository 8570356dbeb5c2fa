/*
 * Carries a list of CalendarDayPrice entries as a subclass of the common Response base.
 */
package com.velbemex.repository.proposal.travel.model.common

import com.velbemex.repository.common.model.base.Response

data class PriceCalendarResponse(val calendar: List<CalendarDayPrice>) : Response()
