/*
 * Turns a calendar tap into one of three callbacks by comparing it with the date given at
 * construction. That stored date is never changed here.
 */
package com.velbemex.core.ui.components.datepickers

import app.metrics.flagship.trackDatePickerClick
import app.masking.DateUtils
import com.squareup.timessquare.CalendarPickerView
import java.util.Date

class DateSelectionAdapter(
    private var selectedDate: Date?,
    private var listener: SelectionListener
) : CalendarPickerView.OnDateSelectedListener {
    interface SelectionListener {
        fun onRangeSelected(date1: Date, date2: Date)
        fun onSameDateSelected(date: Date)
        fun onFirstDateSelected(date: Date)
    }

    @Override
    override fun onDateSelected(date: Date) {
        trackDatePickerClick()
        val secondDate = selectedDate
        // Without a stored date, the tap is reported as the first pick.
        if (secondDate != null) {
            if (!DateUtils.isSameDay(date, secondDate)) {
                // The stored date is passed first, so date2 may fall before date1.
                listener.onRangeSelected(secondDate, date)
            } else {
                listener.onSameDateSelected(date)
            }
        } else {
            listener.onFirstDateSelected(date)
        }
    }

    /**
     * Unselection events are ignored.
     */
    @Override
    override fun onDateUnselected(date: Date) = Unit
}
