/*
 * Builds each day cell of a times-square calendar. It inflates a layout holding a day-number view
 * and a price view, then attaches that layout to the cell.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar

import android.view.LayoutInflater
import android.widget.TextView
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.DayViewAdapter
import com.velbemex.vsc.mobile.horaireetresa.android.R

class CustomDayCellRenderer : DayViewAdapter {
    override fun makeCellView(calendarCellView: CalendarCellView?) {
        val cellPriceView = LayoutInflater.from(calendarCellView?.context).inflate(R.layout.view_prices_calendar_custom_day, calendarCellView, false)
        val priceTextView = cellPriceView.findViewById<TextView>(R.id.price_view)
        val dayTextView = cellPriceView.findViewById<TextView>(R.id.day_view)

        // Both text views copy the cell's drawable state, so selected or other cell states style
        // them too.
        dayTextView.isDuplicateParentStateEnabled = true
        priceTextView.isDuplicateParentStateEnabled = true
        calendarCellView?.setDayOfMonthTextView(dayTextView)
        calendarCellView?.addView(cellPriceView)
    }
}
