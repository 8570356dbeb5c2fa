/*
 * Fetches and shows day prices for a calendar whose range grows by one month per button press.
 * start derives the first range from the wishes and fetches it. The two month buttons fetch only
 * the month before the start or the month after the end. Each successful fetch merges into one
 * price map, widens the range and redraws it on the main thread.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.pricescalendar

import app.booking.proposals.PricesCalendarEvents
import app.masking.DateUtils
import app.common.util.addMinutes
import app.common.util.addMonths
import app.travel.api.TravelService
import com.velbemex.core.model.Result
import com.velbemex.core.model.common.UserWishes
import com.velbemex.core.model.proposal.CalendarDayPrice
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PricesCalendarPresenter(
        private val view: ContractView,
        private val proposalService: TravelService,
        private val wishes: UserWishes,
        private val roundTrip: Boolean,
        private val preferCache: Boolean,
        private val coroutineScope: CoroutineScope) : ContractPresenter {

    /**
     * Set by start; reading startDate or endDate before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var startDate: Date
    private lateinit var endDate: Date
    private lateinit var selectedDate: Date
    /**
     * Grows with every successful fetch and is keyed by DateUtils.atNoon, so a refetched day
     * replaces its older entry.
     */
    private var prices: Map<Date, CalendarDayPrice> = mapOf()

    init {
        view.setStartable(this)
    }

    private fun resolveInitialDate(): Date {
        // On a round trip the inward date is used, falling back to the outward date when it is
        // null.
        return if (roundTrip) wishes.inwardDate ?: wishes.outwardDate else wishes.outwardDate
    }

    private fun clampToToday(date: Date): Date {
        val now = Date()
        // When the start of date's month is before today, the current time is used; otherwise that
        // month start is used.
        return if (DateUtils.isBeforeDay(DateUtils.firstDayOfMonth(date), now)) now else DateUtils.firstDayOfMonth(date)
    }

    override fun onConfirmClicked() {
        // The view receives ten minutes before the chosen date, and that shifted value is tracked
        // along with the initial date.
        val date = selectedDate.addMinutes(-10)
        PricesCalendarEvents.trackClickItem(date, resolveInitialDate())
        view.finishWithDate(date)
    }

    override fun onCancelClicked() {
        PricesCalendarEvents.trackClickNextMonth()
        view.showProgress()
        // Runs in the scope's own context. The request covers the whole month after endDate, e.g.
        // endDate April 30 requests May 1 to May 31.
        coroutineScope.launch {
            val newMonth = endDate.addMonths(1)
            val newMonthStart = DateUtils.firstDayOfMonth(newMonth)
            // endDate moves forward once the fetch succeeds, so the calendar then covers every
            // loaded month while only the new month is requested.
            val newMonthEnd = DateUtils.lastDayOfMonth(newMonth)
            fetchPricesCalendar(newMonthStart, newMonthEnd, wishes, true)
        }
    }

    override fun start() {
        view.showProgress()
        coroutineScope.launch(Dispatchers.IO) {
            val date = resolveInitialDate()
            // Prices are still empty here, so this picks DateUtils.atHour(date, 6).
            onDateSelected(date)
            startDate = clampToToday(date)
            // Example: an initial date of March 15 gives endDate April 30, and startDate is March
            // 1 unless that is before today, in which case it is now.
            endDate = DateUtils.lastDayOfMonth(date.addMonths(1))

            checkStartDateIsInCurrentMonth()
            fetchPricesCalendar(startDate, endDate, wishes, false)
        }
    }

    override fun onHeaderButtonClicked() {
        PricesCalendarEvents.trackClickPreviousMonth()
        view.showProgress()
        coroutineScope.launch {
            // If the previous month starts before today, the request begins at now, and the header
            // check uses that clamped start.
            val newMonth = startDate.addMonths(-1)
            // startDate moves back once the fetch succeeds, as endDate does for the next month.
            val newMonthStart = clampToToday(newMonth)
            val newMonthEnd = DateUtils.lastDayOfMonth(newMonth)

            checkStartDateIsInCurrentMonth(newMonthStart)
            fetchPricesCalendar(newMonthStart, newMonthEnd, wishes, false)
        }
    }

    private suspend fun checkStartDateIsInCurrentMonth(startDate: Date = this.startDate) {
        val now = Date()
        // True when the start falls on today or earlier, which after clampToToday means the range
        // begins today, so the header is disabled.
        if (!DateUtils.isBeforeDay(now, startDate)) {
            withContext(Dispatchers.Main) {
                view.disableHeader()
            }
        }
    }

    private suspend fun fetchPricesCalendar(startDate: Date,
                                            endDate: Date,
                                            wishes: UserWishes,
                                            scrollToEnd: Boolean) {
        // A false preferCache asks for train prices and a true one asks for bus prices, each with
        // the same range and wishes.
        val proposalResult = if (!preferCache)
            proposalService.getTrainPricesCalendar(startDate, endDate, wishes)
        else
            proposalService.getBusPricesCalendar(startDate, endDate, wishes)

        when (proposalResult) {
            is Result.Success -> {
                // onDateSelected normalises a tapped date the same way, so any time on that day
                // finds the entry.
                val newPrices = proposalResult.data
                        .map { DateUtils.atNoon(it.date) to it }
                        .toMap()

                prices = prices.toMutableMap().apply {
                    putAll(newPrices)
                }.toMap()

                if (scrollToEnd) {
                    this@PricesCalendarPresenter.endDate = endDate
                } else {
                    this@PricesCalendarPresenter.startDate = startDate
                }

                // The view gets the full widened range and every price loaded so far, not only the
                // new month.
                withContext(Dispatchers.Main) {
                    view.showCalendar(this@PricesCalendarPresenter.startDate,
                            this@PricesCalendarPresenter.endDate,
                            selectedDate,
                            prices
                    )

                    // After loading a later month the view scrolls to the new end and then to the
                    // very end; otherwise it scrolls to the new start.
                    if (scrollToEnd) {
                        view.scrollToDate(this@PricesCalendarPresenter.endDate)
                        view.scrollToEnd()
                    } else {
                        view.scrollToDate(this@PricesCalendarPresenter.startDate)
                    }
                    view.hideProgressDelayed()
                }
            }
            is Result.Failure -> {
                // The range is left unchanged, so the next click requests the same month again.
                withContext(Dispatchers.Main) {
                    view.hideProgress()
                    view.showError(proposalResult.error)
                }
            }
            // Loading is ignored, leaving the progress indicator shown.
            Result.Loading -> Unit
        }
    }

    override fun onDateSelected(selectedDate: Date) {
        // A day with a price keeps that price's own date and time; a day without one becomes 6:00
        // on that day.
        val calendarDayPrice = prices[DateUtils.atNoon(selectedDate)]
        this.selectedDate = calendarDayPrice?.date ?: DateUtils.atHour(selectedDate, 6)
    }
}
