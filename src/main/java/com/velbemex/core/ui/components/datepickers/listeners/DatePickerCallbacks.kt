/*
 * Callbacks for a date picker: highlight, date change, cleared selection, calendar change and
 * dismissal.
 */
package com.velbemex.core.ui.components.datepickers.listeners

import java.util.Calendar
import java.util.Date

interface DatePickerCallbacks {
    fun onDateHighlighted(date: Date?)
    fun onDateChanged(date: Date?)
    fun onSelectionCleared()
    fun onCalendarChanged(calendar: Calendar?)
    fun onDismissed()
}
