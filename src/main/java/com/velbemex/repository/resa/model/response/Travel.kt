/*
 * Describes travel by weekday and time slot, with an optional date range that may be null.
 */
package com.velbemex.repository.resa.model.response

data class Travel(
      val weekDay: String,
      val timeSlotRange: TimeSlotRange,
      val dateRange: DateRange?
)
