/*
 * Presenter for the first step of creating a TelroNo alert. On start it copies the TelroNo's
 * round-trip flag, stations, weekdays, time slots and month range into the view, and the view's
 * callbacks write the user's choices back into that same object. When the view triggers the
 * eligibility check, it validates the stations and calls the service on the IO scope. It then
 * switches to the main scope to show an error or open the confirmation. pendingEndpoint is shared
 * between the station callbacks and tells the view whether the other endpoint's picker is still
 * awaited.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create

import androidx.core.util.Pair
import app.common.util.toCalendar
import app.common.CoroutineScopes
import app.telrono.service.TelroNoService
import com.velbemex.core.model.Error
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display.ScheduleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toLegacyModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toModel
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDateRange
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDayOfWeek
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoEligibilityInfo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTimeSlotRange
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTravelSchedules
import com.velbemex.vsc.mobile.horaireetresa.android.ui.extensions.toModel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TelroNoCreateFirstStepPresenter(
    private val view: TelroNoCreatePresenter,
    private val telroNo: TelroNo,
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineScopes,
    private val telroNoService: TelroNoService,
) : TelroNoCreateView {
    /**
     * The helper's slots are widened to nullable pairs so they match the slot bounds, which may
     * hold nulls. The first and last entries are the default start and end when a schedule has no
     * slot.
     */
    private val timeRanges: List<Pair<Int?, Int?>> = ScheduleHelper.getTimeSlots().map { Pair<Int?, Int?>(it.first, it.second) }
    private val dayOfWeeks: List<TelroNoDayOfWeek>
    /**
     * These are Calendar.MONTH values, so January is 0. The date-range picker works with indexes
     * into this array, not with the months themselves.
     */
    private val months: Array<Int>
    /**
     * Assigned only in handleEligibility and read there, after that assignment.
     */
    private lateinit var telroNoEligibilityInfo: TelroNoEligibilityInfo
    /**
     * Holds "ORIGIN" or "DESTINATION" after a selection made with isDeparture. It is cleared only
     * by showMessage with the same label, and null means nothing is pending.
     */
    private var pendingEndpoint: String? = null

    init {
        view.setStartable(this)
        this.dayOfWeeks = buildDaysOfWeek()
        this.months = ScheduleHelper.getUpcomingMonths(Calendar.getInstance())
    }

    /**
     * The argument is an endpoint label, not a station. True when nothing is pending or that label
     * is the pending one. For example, with "ORIGIN" pending, "DESTINATION" gives false.
     */
    private fun isEndpointPending(station: String): Boolean {
        return this.pendingEndpoint == null || this.pendingEndpoint == station
    }

    private fun applyTimeSlots(
        schedules: TelroNoTravelSchedules?,
        timeRangeList: List<Pair<Int?, Int?>>,
        isOutward: Boolean,
    ) {
        // timeRangeList must not be empty, or this indexing throws. The full range is the default
        // and is replaced by the schedule's own slot when one exists.
        var timeRangeStart = timeRangeList[0]
        var timeRangeEnd = timeRangeList[timeRangeList.size - 1]
        if (schedules?.timeSlotRange != null) {
            val timeSlotRanges: TelroNoTimeSlotRange? = schedules.timeSlotRange
            timeRangeStart = Pair(timeSlotRanges?.startHour, timeSlotRanges?.startMin)
            timeRangeEnd = Pair(timeSlotRanges?.endHour, timeSlotRanges?.endMin)
        }
        // The view's showInwardTimes fills the outward picker, whose changes set the outward slot
        // (showHourRange), and showOutwardTimes the inward one.
        if (isOutward) {
            this.view.showInwardTimes(timeRangeList, timeRangeStart, timeRangeEnd)
        } else {
            this.view.showOutwardTimes(timeRangeList, timeRangeStart, timeRangeEnd)
        }
    }

    /**
     * Null parts become 0, so a start of (null, 30) is stored as 0:30.
     */
    private fun toTimeSlotRange(
        timeRangeStart: Pair<Int?, Int?>,
        timeRangeEnd: Pair<Int?, Int?>,
    ): TelroNoTimeSlotRange {
        return TelroNoTimeSlotRange(
            timeRangeStart.first ?: 0,
            timeRangeStart.second ?: 0,
            timeRangeEnd.first ?: 0,
            timeRangeEnd.second ?: 0
        )
    }

    private fun showError(error: Error) {
        view.showError(error, "MPA")
        // Closes the dialog opened before the eligibility request, so a failure does not leave it
        // on screen.
        view.hideProgressDialog()
    }

    /**
     * An ineligible result shows the overlay and disables creation. An eligible one hides the
     * overlay, enables creation and opens the confirmation with the edited TelroNo.
     */
    private fun handleEligibility(eligibilityInfo: TelroNoEligibilityInfo) {
        this.telroNoEligibilityInfo = eligibilityInfo

        val isEligible = telroNoEligibilityInfo.isEligible
        if (isEligible) {
            view.hideLoadingOverlay()
        } else {
            view.showLoadingOverlay()
        }
        view.setAlertCreationEnabled(isEligible)
        view.hideProgressDialog()

        if (telroNoEligibilityInfo.isEligible) {
            view.openAlertConfirmation(telroNo, telroNoEligibilityInfo)
        }
    }

    private fun checkTelroNoEligibility() {
        view.hideLoadingOverlay()
        val destination: Station? = telroNo.destination
        val origin: Station? = telroNo.origin

        // When both stations are missing, both branches run. Each branch disables creation before
        // returning.
        if (origin == null || destination == null) {
            if (origin == null) {
                view.showDestinationSuggestions()
                view.setAlertCreationEnabled(false)
            }
            if (destination == null) {
                view.resetDestination()
                view.setAlertCreationEnabled(false)
            }
            return
        }

        // Identical origin and destination stop the check here, before any request.
        if (origin == destination) {
            view.showOriginSuggestions()
            view.setAlertCreationEnabled(false)
            return
        }

        // Closed by handleEligibility or showError once the result is back.
        view.showProgressDialog()

        // The service runs on the IO scope, and each outcome switches to the main scope before
        // touching the view. Loading leaves the view as it is.
        coroutineScope.launch(coroutineContextProvider.ioScope) {
            val travelers = telroNo.travelers
                .map { it.toModel }
            val isRoundTrip = telroNo.isRoundTrip
            // This local Result shadows the field of the same name.
            val telroNoService = telroNoService.checkEligibility(
                origin.codeRR,
                destination.codeRR,
                travelers,
                isRoundTrip,
                telroNo.userTravelClass.toModel()
            )
            when (telroNoService) {
                is Result.Success -> withContext(coroutineContextProvider.mainScope) {
                    handleEligibility(telroNoService.data.toLegacyModel())
                }
                is Result.Failure -> withContext(coroutineContextProvider.mainScope) {
                    showError(telroNoService.error)
                }
                Result.Loading -> Unit
            }
        }
    }

    /**
     * Returns -1 when the date's month is not in months. If a month appears twice, lastIndexOf
     * picks the later position. For example, with months [10, 11, 0, 1], a January date gives 2.
     */
    private fun getMonthIndex(date: Date): Int = indexOfMonth(getMonth(date))

    private fun indexOfMonth(month: Int): Int = months.lastIndexOf(month)

    /**
     * Falls back to the current month when the date cannot be converted.
     */
    private fun getMonth(date: Date): Int =
        (date.toCalendar() ?: Calendar.getInstance()).get(Calendar.MONTH)

    /**
     * SUNDAY is moved last, and the other days keep their declaration order.
     */
    private fun buildDaysOfWeek(): List<TelroNoDayOfWeek> =
        TelroNoDayOfWeek.values().toMutableList().apply { sortWith(DayOfWeekComparator()) }

    /**
     * A month before the current month gets next year, because the
     * upcoming months wrap past December.
     */
    private fun getYear(month: Int) =
        if (month < Calendar.getInstance().get(Calendar.MONTH)) Calendar.getInstance()
            .get(Calendar.YEAR) + 1 else Calendar.getInstance().get(Calendar.YEAR)

    /**
     * Outward slots are always shown. Inward slots are shown only for a round trip.
     */
    private fun applyTimeSlotsToSchedules(isRoundTrip: Boolean) {
        applyTimeSlots(telroNo.outwardSchedules, this.timeRanges, true)

        if (isRoundTrip) {
            applyTimeSlots(telroNo.inwardSchedules, this.timeRanges, false)
        }
    }

    /**
     * With no complete outward date range, the picker spans the whole array. Otherwise both ends
     * are the indexes of the stored dates' months.
     */
    private fun applyMonthRange() {
        val rangeStart: Date?
        val rangeEnd: Date?
        var rangeStartIndex = 0
        var rangeEndIndex = this.months.size - 1

        val dateRange: TelroNoDateRange? = telroNo.outwardSchedules?.dateRange
        rangeStart = dateRange?.start
        rangeEnd = dateRange?.end

        if (rangeStart != null && rangeEnd != null) {
            rangeStartIndex = getMonthIndex(rangeStart)
            rangeEndIndex = getMonthIndex(rangeEnd)
        }
        view.showDateRange(months, rangeStartIndex, rangeEndIndex)
    }

    private fun buildTravelDate(month: Int, year: Int, isStart: Boolean): Date {
        var dayOfMonth: Int
        val calendar = Calendar.getInstance()
        // The month's own first and last days, not today's month's.
        calendar.set(year, month, 1)

        // The start date uses the month's first day and the end date its last. February 2025, for
        // example, ends on the 28th.
        if (isStart) {
            dayOfMonth = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        } else {
            dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // Today at midnight, so a date earlier than today is moved to tomorrow. If the start month
        // is the current one and today is the 15th, day 1 becomes the 16th.
        val current: Calendar = Calendar.getInstance()
        current.set(Calendar.HOUR_OF_DAY, 0)
        current.set(Calendar.MINUTE, 0)
        current.set(Calendar.SECOND, 0)
        if (calendar.before(current)) {
            calendar.set(Calendar.DAY_OF_YEAR, current.get(Calendar.DAY_OF_YEAR))
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        // The stored dates carry no time of day.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return calendar.time
    }

    /**
     * Choosing the full span removes the restriction entirely. Any other span is stored on the
     * outward schedule only. For example, with months [4, 5, 6, 7] and indexes 1 and 2, the range
     * runs from June 1 to July 31. An index outside the array throws.
     */
    fun updateDateRange(startIndex: Int, endIndex: Int) {
        if (startIndex == 0 && endIndex == this.months.size - 1) {
            telroNo.outwardSchedules?.dateRange = null
        } else {
            val startMonth = months[startIndex]
            val startDate = buildTravelDate(startMonth, getYear(startMonth), true)

            val endMonth = months[endIndex]
            val endDate = buildTravelDate(endMonth, getYear(endMonth), false)
            telroNo.outwardSchedules?.dateRange = TelroNoDateRange(
                startDate,
                endDate
            )
        }
    }

    /**
     * When the schedule is null, the safe call skips the write, but the view is still told.
     */
    override fun showOutwardDay(outwardSelectedDay: TelroNoDayOfWeek) {
        telroNo.outwardSchedules?.weekDay = outwardSelectedDay
        this.view.onOutwardDaySelected(outwardSelectedDay)
    }

    override fun showReturnDay(inwardSelectedDay: TelroNoDayOfWeek) {
        telroNo.inwardSchedules?.weekDay = inwardSelectedDay
        this.view.onInwardDaySelected(inwardSelectedDay)
    }

    /**
     * Despite its name, this sets the destination. If the origin is still empty, it opens the
     * origin picker preset with the chosen station.
     */
    override fun showStationSelection(station: Station?, isDeparture: Boolean) {
        telroNo.destination = station
        if (isDeparture) {
            pendingEndpoint = "DESTINATION"
        }
        if (station != null && telroNo.origin == null) {
            this.view.openOriginPicker(station, isEndpointPending("ORIGIN"))
        }
    }

    /**
     * This also writes the destination, then reopens the destination picker.
     */
    override fun showDepartureStation(station: Station?) {
        telroNo.destination = station
        this.view.openDestinationPicker(telroNo.destination, isEndpointPending("DESTINATION"))
    }

    /**
     * A label that does not match leaves the pending endpoint unchanged.
     */
    override fun showMessage(clearedEndpoint: String) {
        if (clearedEndpoint == pendingEndpoint) {
            pendingEndpoint = null
        }
    }

    override fun showArrivalStation(station: Station?) {
        telroNo.origin = station
        this.view.openOriginPicker(telroNo.origin, isEndpointPending("ORIGIN"))
    }

    /**
     * Writes the inward slot, while showHourRange writes the outward one.
     */
    override fun showTimeRange(timeRangeStart: Pair<Int?, Int?>, timeRangeEnd: Pair<Int?, Int?>) {
        telroNo.inwardSchedules?.timeSlotRange = toTimeSlotRange(timeRangeStart, timeRangeEnd)
    }

    /**
     * Forwards the picker indexes as a date range, whatever the method's name suggests.
     */
    override fun showPassengerCount(startIndex: Int, endIndex: Int) {
        updateDateRange(startIndex, endIndex)
    }

    override fun setDirectOnly(isRoundTrip: Boolean) {
        telroNo.isRoundTrip = isRoundTrip

        // Every call builds a new inward schedule with SUNDAY and a default slot. Turning round
        // trip on again therefore discards earlier inward choices.
        val inwardSchedules = TelroNoTravelSchedules(TelroNoDayOfWeek.SUNDAY).apply {
            timeSlotRange = TelroNoTimeSlotRange()
        }
        telroNo.inwardSchedules = if (isRoundTrip) inwardSchedules else null

        if (isRoundTrip) {
            view.showInwardDays(telroNo.inwardSchedules?.weekDay, dayOfWeeks)
            this.applyTimeSlots(telroNo.inwardSchedules, this.timeRanges, false)
        } else {
            this.view.clearTimes()
        }
    }

    /**
     * Sets the origin and marks it pending. If the destination is still empty, it opens the
     * destination picker preset with the chosen station.
     */
    override fun setStationSelected(station: Station?, isDeparture: Boolean) {
        telroNo.origin = station
        if (isDeparture) {
            pendingEndpoint = "ORIGIN"
        }
        if (station != null && telroNo.destination == null) {
            this.view.openDestinationPicker(station, isEndpointPending("DESTINATION"))
        }
    }

    /**
     * Sets both stations at once and leaves pendingEndpoint untouched.
     */
    override fun showRoute(origin: Station?, destination: Station?) {
        telroNo.origin = origin
        telroNo.destination = destination
    }

    override fun start() {
        val isRoundTrip = telroNo.isRoundTrip
        this.view.setRoundTrip(isRoundTrip)
        view.setOrigin(telroNo.origin)
        view.setDestination(telroNo.destination)
        view.showOutwardDays(telroNo.outwardSchedules?.weekDay, this.dayOfWeeks)
        // clearTimes runs before applyTimeSlotsToSchedules, so the outward times are shown again
        // even for a one-way trip.
        if (isRoundTrip) {
            view.showInwardDays(telroNo.inwardSchedules?.weekDay, this.dayOfWeeks)
        } else {
            this.view.clearTimes()
        }
        this.applyTimeSlotsToSchedules(isRoundTrip)
        this.applyMonthRange()
    }

    override fun showDatePicker() {
        // Opening the date picker is what starts the eligibility check.
        checkTelroNoEligibility()
    }

    override fun showHourRange(timeRangeStart: Pair<Int?, Int?>, timeRangeEnd: Pair<Int?, Int?>) {
        telroNo.outwardSchedules?.timeSlotRange = toTimeSlotRange(timeRangeStart, timeRangeEnd)
    }

    //region INNER CLASSES

    // orders days by their declaration order, with Sunday placed last
    class DayOfWeekComparator : Comparator<TelroNoDayOfWeek> {
        /**
         * Equal values return 0 before the SUNDAY tests, so SUNDAY compared with SUNDAY gives 0.
         * MONDAY against SUNDAY gives -1, and any other pair compares by ordinal.
         */
        override fun compare(leftElement: TelroNoDayOfWeek, rightElement: TelroNoDayOfWeek): Int {
            if (leftElement == rightElement) {
                return 0
            }
            if (leftElement == TelroNoDayOfWeek.SUNDAY) {
                return 1
            }
            if (rightElement == TelroNoDayOfWeek.SUNDAY) {
                return -1
            }
            return if (leftElement.ordinal > rightElement.ordinal) 1 else -1
        }
    }

    //endregion
}
