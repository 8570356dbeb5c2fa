/*
 * Colors and labels each calendar day cell with its fare from a map keyed by noon-normalized
 * dates. decorate first drops days outside startDate..endDate, then picks a background from the
 * best-price flag, a text color through getDayTextColor, and a price text, or "-" when no fare
 * exists. Whole prices use the integer formatter; fractional ones get a smaller font and relative
 * sizing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar

import android.util.TypedValue
import android.widget.TextView
import app.masking.DateUtils
import app.ui.text.PriceFormatter
import com.squareup.timessquare.CalendarCellView
import com.velbemex.core.model.proposal.CalendarDayPrice
import com.velbemex.vsc.mobile.horaireetresa.android.R
import java.util.Date

class PriceDayViewAdapter(private val startDate: Date, private val endDate: Date,
                          private val pricesCalendar: Map<Date, CalendarDayPrice>) : com.squareup.timessquare.CalendarCellDecorator {

    /**
     * Cases are tried in order, so earlier ones win: a pressed or selected cell always gets the
     * selected color, and a selectable best-price cell that is also today gets the best-price
     * color, not a today color. The !isCurrentMonth case is reached only when decorate has no
     * date, since dated cells outside the current month return earlier.
     */
    private fun getDayTextColor(calendarCell: CalendarCellView, bestPriceOfMonth: Boolean) =
        when {
            calendarCell.isPressed ->
                androidx.core.content.ContextCompat.getColor(calendarCell.context, R.color.calendar_custom_text_selected)
            calendarCell.isSelected ->
                androidx.core.content.ContextCompat.getColor(calendarCell.context, R.color.calendar_custom_text_selected)
            !calendarCell.isCurrentMonth ->
                androidx.core.content.ContextCompat.getColor(calendarCell.context, R.color.white)
            bestPriceOfMonth && calendarCell.isSelectable ->
                androidx.core.content.ContextCompat.getColor(calendarCell.context, R.color.proposal_best_price)
            calendarCell.isToday -> // Special color for today
                if (calendarCell.isSelectable)
                    androidx.core.content.ContextCompat.getColor(calendarCell.context, R.color.calendar_today_selectable)
                else
                    androidx.core.content.ContextCompat.getColor(calendarCell.context, R.color.calendar_custom_today_unselectable)
            calendarCell.isSelectable ->
                androidx.core.content.ContextCompat.getColor(calendarCell.context, R.color.calendar_custom_month_title_color)
            else ->
                androidx.core.content.ContextCompat.getColor(calendarCell.context, R.color.calendar_unselectable_date)
        }

    override fun decorate(calendarCell: CalendarCellView?, date: Date?) {
        if (calendarCell == null) {
            return
        }
        // Dates outside startDate..endDate, or cells failing isCurrentMonth, get an empty price and the
        // unselectable color and return before the background is set. A null date skips this check
        // and finds no price, so it shows "-".
        val normalizedDate = if (date != null) {
            if (DateUtils.isBeforeDay(date, startDate) || DateUtils.isAfterDay(date, endDate) || !calendarCell.isCurrentMonth) {
                calendarCell.findViewById<TextView>(R.id.price_view)?.text = ""
                calendarCell.dayOfMonthTextView?.setTextColor(androidx.core.content.ContextCompat.getColor(calendarCell.context, R.color.calendar_unselectable_date))
                return
            }
            // Normalizing to noon lets a cell match a map key whatever its time of day, provided
            // the map is keyed by noon dates too.
            DateUtils.atNoon(date)
        } else {
            null
        }

        val fareCell = pricesCalendar[normalizedDate]

        if (fareCell != null) {
            // Best-price days get their own background selector, and the same flag feeds the text
            // color.
            if (fareCell.bestPriceOfMonth) {
                calendarCell.background = androidx.core.content.ContextCompat.getDrawable(calendarCell.context, R.drawable.calendar_bg_selector_inward_best_price)
            } else {
                calendarCell.background = androidx.core.content.ContextCompat.getDrawable(calendarCell.context, R.drawable.calendar_bg_selector_inward)
            }

            val dayTextColor = getDayTextColor(calendarCell, fareCell.bestPriceOfMonth)

            calendarCell.dayOfMonthTextView?.setTextColor(dayTextColor)
            val priceLabel = calendarCell.findViewById<TextView>(R.id.price_view)
            if (priceLabel != null) {
                priceLabel.setTextColor(dayTextColor)
                // A remainder of zero means a whole amount: 25.0 is shown through
                // formatIntegerPriceSpannable as 25, while 25.5 takes the smaller font and
                // formatPriceRelativeSize with factor 1.4.
                if (fareCell.price % 1 == 0f) {
                    priceLabel.text = PriceFormatter.formatIntegerPriceSpannable(calendarCell.context, fareCell.price.toInt())
                } else {
                    priceLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                            calendarCell.context.resources.getDimension(R.dimen.font_smaller))
                    priceLabel.text = PriceFormatter.formatPriceRelativeSize(calendarCell.context, fareCell.price.toDouble(), 1.4f)
                }
            }
        } else {
            // Days in range without a fare keep the regular background and never take the
            // best-price color.
            calendarCell.background = androidx.core.content.ContextCompat.getDrawable(calendarCell.context, R.drawable.calendar_bg_selector_inward)
            val dayTextColor = getDayTextColor(calendarCell, false)
            calendarCell.dayOfMonthTextView?.setTextColor(dayTextColor)
            val priceLabel = calendarCell.findViewById<TextView>(R.id.price_view)
            if (priceLabel != null) {
                priceLabel.setTextColor(dayTextColor)
                priceLabel.text = "-"
            }
        }
    }
}
