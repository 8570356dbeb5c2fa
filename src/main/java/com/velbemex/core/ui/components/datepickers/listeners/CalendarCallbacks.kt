/*
 * Callbacks for a calendar: a date selected or unselected, the selection cleared, and the calendar
 * changed.
 */
package com.velbemex.core.ui.components.datepickers.listeners

import java.util.Calendar
import java.util.Date

interface CalendarCallbacks {
    fun onDateSelected(date: Date?)
    fun onDateUnselected(date: Date?)
    fun onSelectionCleared()
    fun onCalendarChanged(calendar: Calendar?)
}
