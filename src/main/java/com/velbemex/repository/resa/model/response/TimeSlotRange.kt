/*
 * Pairs start and end strings for a time slot; neither is parsed or checked.
 */
package com.velbemex.repository.resa.model.response

data class TimeSlotRange(
      val start: String,
      val end: String
)
