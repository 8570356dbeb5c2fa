/*
 * Start and end of a time slot, both kept as unchecked strings.
 */
package com.velbemex.core.model.telrono

data class TimeSlotRange(val start: String, val end: String)
