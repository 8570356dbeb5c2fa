/*
 * Sets each calendar cell's accessibility description when the cell is decorated: selectable days
 * get a formatted day-of-week label, and other cells get none.
 */
package com.velbemex.core.ui.components.datepickers

import app.ui.dimens.DateFormatter
import com.squareup.timessquare.CalendarCellDecorator
import com.squareup.timessquare.CalendarCellView
import java.util.Date

class CalendarCellDescriber : CalendarCellDecorator {

    override fun decorate(cellView: CalendarCellView, date: Date) {
        if (cellView.isSelectable) {
            cellView.contentDescription = DateFormatter.formatDayOfWeek(date, cellView.context)
        } else {
            cellView.contentDescription = null
        }
    }
}
