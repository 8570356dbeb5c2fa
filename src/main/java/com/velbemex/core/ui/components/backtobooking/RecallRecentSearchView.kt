/*
 * Fills a vertical row from a RecallRecentSearchViewData: a route line, a date line, and human and
 * pet counts inflated from PassengerCountBinding. setupViews is the only public entry point. It
 * calls setupStations, which shows the route and then picks the date wording, and after that the
 * passenger and pet setups. The date line has four forms: round trip, today, tomorrow, or any
 * other outward date. Every branch writes the visibility it needs, so calling setupViews again
 * with new data overrides the earlier state.
 */
package com.velbemex.core.ui.components.backtobooking

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.masking.DateUtils
import app.ui.dimens.DateFormatter
import app.masking.DateUtils.isSameDay
import app.res.StringRes
import app.res.TintRes
import app.ui.binding.PassengerCountBinding
import java.util.Date

class RecallRecentSearchView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }

    /**
     * Inflated with attachToRoot true, so the layout's children become direct children of this
     * LinearLayout. This property initializer runs after the init block above, so orientation is
     * already vertical.
     */
    private val binding = PassengerCountBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A non-null inward date alone selects the round-trip wording; otherwise only the outward date
     * is described.
     */
    private fun setupTravelDates(outwardDate: Date, inwardDate: Date?) {
        if (inwardDate != null) setupRoundTripDate(outwardDate, inwardDate)
        else setupOutwardDate(outwardDate)
    }

    /**
     * The boolean passed to setRoute is true exactly when there is an inward date. The date line
     * is set only after the route, so this method is the one place that drives both.
     */
    private fun setupStations(originStationName: String, destinationStationName: String, outwardDate: Date, inwardDate: Date?) {
        binding.odText.apply {
            setRoute(
                originStationName, destinationStationName,
                inwardDate != null,
                TintRes.od_text_tint
            )
            visibility = View.VISIBLE
        }

        setupTravelDates(outwardDate, inwardDate)
    }

    private fun setupRoundTripDate(outwardDate: Date, inwardDate: Date) {
        binding.countText.apply {
            val daySpecifierPattern = context.getString(StringRes.last_research_round_trip)
            // When both dates fall in the same year, the outward date is shortened to day and
            // month. The inward date always gets formatDateTime. The pattern must accept two
            // arguments in that order.
            val outwardDateToolbarDisplay = if (DateUtils.isSameYear(outwardDate, inwardDate))
                DateFormatter.formatDayMonth(outwardDate, context)
            else
                DateFormatter.formatDateTime(outwardDate, context)

            text = String.format(daySpecifierPattern, outwardDateToolbarDisplay, DateFormatter.formatDateTime(inwardDate, context))
            visibility = View.VISIBLE
        }
    }

    private fun setupOutwardDate(outwardDate: Date) {
        // Now is read once and compared by day. Today is checked before tomorrow, so a same-day
        // outward date never reaches the tomorrow branch.
        val currentDate = Date()
        binding.countText.apply {
            if (isSameDay(currentDate, outwardDate)) {
                val daySpecifierPattern = context.getString(StringRes.last_research_today)
                text = String.format(daySpecifierPattern, DateFormatter.formatFullDate(outwardDate, context))
                visibility = View.VISIBLE
            } else if (DateUtils.isTomorrow(outwardDate)) {
                val daySpecifierPattern = context.getString(StringRes.last_research_tomorrow)
                text = String.format(daySpecifierPattern, DateFormatter.formatFullDate(outwardDate, context))
                visibility = View.VISIBLE
            } else {
                // The fallback pattern receives the same outward date twice: first through
                // formatDateTime, then through formatFullDate.
                val daySpecifierPattern = context.getString(StringRes.common_the_date_at_time)
                text = String.format(daySpecifierPattern, DateFormatter.formatDateTime(outwardDate, context), DateFormatter.formatFullDate(outwardDate, context))
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * A count of zero or less hides the view with GONE, so it takes no space. A positive count,
     * for example 2, shows it with the label "x2".
     */
    private fun setupPaxNumber(paxNumber: Int) {
        binding.humanCountView.apply {
            if (paxNumber > 0) {
                setNbPassenger(paxNumber)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Uses the same rule as the passenger count: pets appear only when the count is above zero.
     */
    private fun setupPetNumber(petNumber: Int) {
        binding.petCountView.apply {
            if (petNumber > 0) {
                setNbPassenger(petNumber)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    fun setupViews(data: RecallRecentSearchViewData) {
        setupStations(data.originStationName, data.destinationStationName, data.outwardDate, data.inwardDate)
        setupPaxNumber(data.paxNumber)
        setupPetNumber(data.petNumber)
    }
}
