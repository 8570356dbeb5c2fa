/*
 * Weekday and time slot range of a travel, plus an optional date range.
 */
package com.velbemex.core.model.telrono

data class Travel(val weekDay: String, val timeSlotRange: TimeSlotRange, val dateRange: DateRange?)
