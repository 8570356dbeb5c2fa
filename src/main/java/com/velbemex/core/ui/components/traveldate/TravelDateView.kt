/*
 * Turns a departure Date into two strings and hands both to the inherited bindDeparture: a
 * date-only label, which is shown as text, and a longer date-and-time sentence, which becomes the
 * content description. It also decides whether the departure is marked outdated, using an optional
 * second date.
 */
package com.velbemex.core.ui.components.traveldate

import android.content.Context
import android.util.AttributeSet
import app.ui.dimens.DateFormatter
import app.common.util.addMinutes
import app.common.util.toLowerCase2
import com.velbemex.core.ui.R
import app.activity.formatStandard
import java.util.Date

open class TravelDateView: TravelDepartureView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? =null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    private fun formatDate(date: Date, long: Boolean): String {
        // The long flag chooses the medium date format over the compact one, and either result is
        // passed through toLowerCase2.
        var label: String = if (long) {
            DateFormatter.formatMediumDate(date, context).toLowerCase2()
        } else {
            DateFormatter.formatCompact(date, context).toLowerCase2()
        }
        return label
    }

    private fun formatDateAndTime(date: Date): String {
        val formattedDate = DateFormatter.formatMediumDate(date, context)
        val formattedTime = date.formatStandard(context)
        val labelFormat = context.getString(R.string.common_the_date_at_time)
        val label = String.format(labelFormat, formattedDate, formattedTime)
        return label
    }

    @JvmOverloads
    open fun setupView(outbound: Boolean, departureDate: Date, long: Boolean = false) {
        // Passing false for highlightOutdated and null for the second date means this overload
        // never marks the row as outdated.
        setupView(outbound, false, departureDate, null, long)
    }

    @JvmOverloads
    open fun setupView(outbound: Boolean, highlightOutdated: Boolean, departureDate: Date, secondDate: Date?, long: Boolean = false) {
        // The row counts as outdated only when highlighting is requested, secondDate is present
        // and the current time is after secondDate.addMinutes(1); a null secondDate always yields
        // false.
        val outdated = highlightOutdated && secondDate != null && Date().after(secondDate.addMinutes(1))
        val formattedShortTime = formatDate(departureDate, long)
        val formattedLongTime = formatDateAndTime(departureDate)
        // formatDate never returns null, so this path never reaches the GONE branch of
        // bindDeparture.
        bindDeparture(outbound, outdated, formattedShortTime, formattedLongTime)
    }
}
