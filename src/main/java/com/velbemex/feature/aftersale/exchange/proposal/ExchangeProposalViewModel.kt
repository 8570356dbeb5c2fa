/*
 * Drives an exchange search screen. It asks ExchangeService for proposals for the leg (outward or
 * inward) that the helper derives from the current wishes, then drops journeys and weekly
 * proposals that fall within two hours of the opposite leg. The results and four Boolean flags are
 * published through LiveData. travelPrice starts the first search once observed and also emits the
 * price of the matching travel from the initial folder; later date changes go through
 * updateWishDate, which replaces the wishes and launches performNewSearch. The journeys field
 * keeps the last published list, so the next search can compare against it and, after a user
 * selection, merge with it. The two pending flags are armed by selectOutwardDate and
 * selectInwardDate and cleared by the next search, so those warnings can turn true only on that
 * first search.
 */
package com.velbemex.feature.aftersale.exchange.proposal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.masking.DateUtils
import app.common.util.toCalendar
import app.aftersale.exchange.ExchangeService
import com.velbemex.feature.aftersale.helpers.AftersaleTravelHelper
import app.aftersale.exchange.helpers.ExchangeJourneyHelper
import com.velbemex.core.model.Result
import com.velbemex.core.model.aftersale.AftersaleFolder
import com.velbemex.core.model.aftersale.AftersaleTravel
import com.velbemex.core.model.aftersale.Passenger
import com.velbemex.core.model.aftersale.exchange.ExchangeProposals
import com.velbemex.core.model.aftersale.exchange.ExchangeType
import com.velbemex.core.model.aftersale.exchange.ExchangeWishes
import com.velbemex.core.model.aftersale.exchange.Journey
import com.velbemex.core.model.common.TravelType
import com.velbemex.core.model.common.WeeklyProposal
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * wishes is reassigned on every date change and read by every filter and check, so all of them see
 * the latest selection; initialFolder is read only to build the price.
 */
class ExchangeProposalViewModel(
    private val exchangeService: ExchangeService,
    private var wishes: ExchangeWishes,
    private val initialFolder: AftersaleFolder,
    private val aftersaleTravelHelper: AftersaleTravelHelper,
    private val proposalHelper: ExchangeJourneyHelper
) : ViewModel() {

    /**
     * Set by selectOutwardDate and cleared by the next checkInwardProposals call, whatever that
     * call returns.
     */
    private var outwardCheckPending = false
    /**
     * Set by selectInwardDate and cleared by the next checkOutwardProposals call, whatever that
     * call returns.
     */
    private var inwardCheckPending = false
    /**
     * Journeys of the last processed search; the checks read it before it is replaced, and a user
     * selection merges it into the next result.
     */
    private var journeys: List<Journey> = emptyList()
    /**
     * Running performNewSearch job, cancelled before a new one starts.
     */
    private var searchJob: Job? = null

    private val _outwardDateError = MutableLiveData<Boolean>()
    private val _availabilityWarning = MutableLiveData<Boolean>()
    private val _inwardDateError = MutableLiveData<Boolean>()
    private val _journeyTimeWarning = MutableLiveData<Boolean>()
    /**
     * The Triple holds the filtered proposals, the selected date of the current leg, and whether
     * the list was merged with earlier journeys (false on the first load).
     */
    private val _proposalResult = MutableLiveData<Result<Triple<ExchangeProposals, Date, Boolean>>>()

    /**
     * The liveData builder runs when it becomes active, so observing this property also starts the
     * first proposal search; the price comes from the initial folder, not from the service
     * response.
     */
    val travelPrice: LiveData<Result<Pair<AftersaleTravel, Double>>> = liveData(viewModelScope.coroutineContext) {
        emit(Result.Loading)
        val result = callProposalExchangeService()
        if (result is Result.Failure) {
            emit(Result.Failure(result.error, null))
            return@liveData
        }
        if (result is Result.Success) {
            // The price is emitted before the proposals are filtered; buildTravelPrice needs a
            // travel of the current leg's type in the initial folder.
            emit(Result.Success(result.alerts, buildTravelPrice(initialFolder)))
            // LiveData.value may only be set on the main thread, hence the switch before the
            // writes below.
            withContext(Dispatchers.Main) {
                val processed = filterProposals(result.data)
                _proposalResult.value = Result.Success(result.alerts, Triple(processed, getSelectedDate(), false))
                if (processed.journeys.isNotEmpty()) {
                    // The flags are computed before journeys is replaced, so the checks compare
                    // against the previous list, which is still empty here; unless a select call
                    // came first, both pending flags are false and the two warnings come out
                    // false.
                    _outwardDateError.value = isOutwardSelectable(processed.journeys)
                    _inwardDateError.value = isInwardDateValid(processed.journeys)
                    // checkOutwardProposals and checkInwardProposals may reset _outwardDateError
                    // and _inwardDateError to false, overriding the two values written just above,
                    // so they must stay after those lines.
                    _availabilityWarning.value = checkOutwardProposals(processed.journeys, journeys)
                    _journeyTimeWarning.value = checkInwardProposals(processed.journeys, journeys)
                } else {
                    // With no journeys, the flags are derived from the wished dates alone.
                    _outwardDateError.value = isJourneyTimeSelectable()
                    _inwardDateError.value = isInwardSelectable()
                }
                journeys = processed.journeys
            }
        }
    }
    val inwardDateError: LiveData<Boolean>
        get() = _inwardDateError
    val outwardDateError: LiveData<Boolean>
        get() = _outwardDateError
    val journeyTimeWarning: LiveData<Boolean>
        get() = _journeyTimeWarning
    val availabilityWarning: LiveData<Boolean>
        get() = _availabilityWarning

    val proposalResult: LiveData<Result<Triple<ExchangeProposals, Date, Boolean>>>
        get() = _proposalResult

    private fun filterProposals(proposalExchange: ExchangeProposals): ExchangeProposals {

        val weeklyProposal = filterWeeklyProposals(proposalExchange.weeklyProposals)

        val journeys = filterJourneys(proposalExchange.journeys)

        return proposalExchange.copy(journeys = journeys, weeklyProposals = weeklyProposal)
    }

    private fun filterWeeklyProposals(weeklyProposals: List<WeeklyProposal>): List<WeeklyProposal> {
        // The leg decides which opposite-leg date a weekly proposal must keep clear of.
        return when (ExchangeJourneyHelper.getTravelType(wishes)) {
            TravelType.OUTWARD -> {
                // Each proposal day is pinned to 06:00 and dropped when DateUtils.isWithinHours
                // reports it within 2 hours of the initial inward date.
                return weeklyProposals.filter {
                    val journeyDateWithOneHour = Calendar.getInstance().apply {
                        time = it.date
                        set(Calendar.HOUR_OF_DAY, 6)
                        set(Calendar.MINUTE, 0)
                    }
                    // Without an initial inward date every proposal is kept.
                    wishes.initialInwardDate == null ||
                            !DateUtils.isWithinHours(
                                wishes.initialInwardDate!!,
                                journeyDateWithOneHour.time,
                                2
                            )
                }
            }
            TravelType.INWARD -> {
                weeklyProposals.filter {
                    // A selected outward date takes precedence over the initial one; at least one
                    // of them must be set whenever the list is non-empty.
                    val dateOutward = wishes.selectedOutwardDate ?: wishes.initialOutwardDate!!
                    val journeyDateWithOneHour = Calendar.getInstance().apply {
                        time = it.date
                        set(Calendar.HOUR_OF_DAY, 22)
                        set(Calendar.MINUTE, 0)
                    }
                    // The proposal day is pinned to 22:00; with no initial outward date every
                    // proposal is dropped, even when an outward date was selected.
                    wishes.initialOutwardDate != null && !DateUtils.isWithinHours(
                        journeyDateWithOneHour.time,
                        dateOutward,
                        2
                    )
                }
            }
        }
    }

    // region --- action ---
    fun setWishDate(date: Date, isSpecialFolder: Boolean) = updateWishDate(date, isSpecialFolder, false)

    /**
     * Writes date into the selected date of the current leg and launches a search, passing
     * isSelected on as the merge flag. Outside special folders the date is stored with its own
     * time unchanged.
     */
    private fun updateWishDate(date: Date, isSpecialFolder: Boolean, isSelected: Boolean) {
        val travelType = getTravelType(wishes)
        // For special folders, keep the hours of the current selection
        val newDate: Calendar = date.toCalendar() as Calendar
        // Only its hour and minute are used, and only for special folders.
        val initialDate: Calendar =
            (if (travelType == TravelType.OUTWARD) wishes.selectedOutwardDate else wishes.selectedInwardDate).toCalendar() as Calendar

        if (isSpecialFolder) {
            newDate.set(Calendar.HOUR_OF_DAY, initialDate[Calendar.HOUR_OF_DAY])
            newDate.set(Calendar.MINUTE, initialDate[Calendar.MINUTE])
            // avoid overlapping
            if (travelType == TravelType.OUTWARD) {
                // Hour and minute are copied; the chosen day stays unless, on the inward day, the 2
                // hours cross midnight. An initial inward at 10:30 puts the outward at 08:30 on the chosen day.
                if (DateUtils.isAfterOrSameDay(date, wishes.initialInwardDate)) {
                    val dateInwarInitialWithTwoHoursRemoved = Calendar.getInstance().apply {
                        time = wishes.initialInwardDate
                        add(Calendar.HOUR_OF_DAY, -2)
                    }
                    newDate.set(
                        Calendar.HOUR_OF_DAY,
                        dateInwarInitialWithTwoHoursRemoved[Calendar.HOUR_OF_DAY]
                    )
                    newDate.set(
                        Calendar.MINUTE,
                        dateInwarInitialWithTwoHoursRemoved[Calendar.MINUTE]
                    )
                    // Worked case: with an initial inward at 01:00 on the chosen day, the shift
                    // gives 23:00 the previous evening, so the outward moves back one day to that
                    // 23:00.
                    if (DateUtils.isSameDay(date, wishes.initialInwardDate) &&
                        !DateUtils.isAfterOrSameDay(dateInwarInitialWithTwoHoursRemoved.time, wishes.initialInwardDate)) {
                        newDate.add(Calendar.DAY_OF_MONTH, -1)
                    }
                }
            } else {
                val dateOutward = wishes.selectedOutwardDate ?: wishes.initialOutwardDate!!
                // An outward at 18:15 puts the inward at 21:15. An outward at 22:30 gives 01:30 on
                // the next day when the outward day is chosen.
                if (DateUtils.isAfterOrSameDay(date, dateOutward)) {
                    // The inward keeps a three-hour gap after the outward departure, larger than
                    // the two-hour margin used by the filters.
                    val sliderHeaderDepartureDate = Calendar.getInstance().apply {
                        time = dateOutward
                        add(Calendar.HOUR_OF_DAY, 3)
                    }
                    newDate.set(Calendar.HOUR_OF_DAY, sliderHeaderDepartureDate[Calendar.HOUR_OF_DAY])
                    newDate.set(Calendar.MINUTE, sliderHeaderDepartureDate[Calendar.MINUTE])
                    if (DateUtils.isSameDay(date, dateOutward) &&
                        !DateUtils.isAfterOrSameDay(dateOutward, sliderHeaderDepartureDate.time)) {
                        newDate.add(Calendar.DAY_OF_MONTH, 1)
                    }
                }
            }
        }

        // wishes is reassigned before searching, so callProposalExchangeService and every check
        // read the new date.
        wishes = if (travelType == TravelType.OUTWARD) {
            wishes.copy(selectedOutwardDate = newDate.time)
        } else {
            wishes.copy(selectedInwardDate = newDate.time)
        }
        performNewSearch(isSelected)
    }

    /**
     * Arms the one-off check in checkInwardProposals and makes the next results merge with the
     * current journeys; which date field is written still depends on getTravelType.
     */
    fun selectOutwardDate(date: Date) {
        outwardCheckPending = true
        updateWishDate(date, false, true)
    }

    /**
     * Arms the one-off check in checkOutwardProposals; as in selectOutwardDate, the leg comes from
     * getTravelType.
     */
    fun selectInwardDate(date: Date) {
        inwardCheckPending = true
        updateWishDate(date, false, true)
    }

    /**
     * A travel whose type matches the current leg must exist in the folder; its price for the
     * selected passengers comes from aftersaleTravelHelper.
     */
    private fun buildTravelPrice(folder: AftersaleFolder): Pair<AftersaleTravel, Double> {
        val travel = findTravel(wishes, folder)
        val amount = travel?.let { computePrice(travel, wishes.selectedPassengers) } ?: 0.0
        return travel!! to amount
    }

    private fun computePrice(travel: AftersaleTravel, selectedPassengers: List<Passenger>): Double =
        aftersaleTravelHelper.computePrice(travel, selectedPassengers)

    /**
     * Null when the folder has no travels or none has the current leg's type; otherwise the first
     * match is returned.
     */
    private fun findTravel(wishes: ExchangeWishes, initialFolder: AftersaleFolder): AftersaleTravel? {
        return initialFolder.travels?.firstOrNull { proposalHelper.getTravelType(wishes) == it.type }
    }

    fun getTravelType(wishes: ExchangeWishes): TravelType = proposalHelper.getTravelType(wishes)

    /**
     * The selected date of the current leg must be set by the time a search result is published.
     */
    private fun getSelectedDate(): Date = when (getTravelType(wishes)) {
        TravelType.OUTWARD -> wishes.selectedOutwardDate!!
        TravelType.INWARD -> wishes.selectedInwardDate!!
    }

    /**
     * Worked case: a departure at 18:40 gives 07:00 on the next day (minutes zeroed, seconds
     * kept); the result is true only if the initial inward date is later than that.
     */
    private fun isBeforeInwardLimit(departureDate: Date): Boolean {
        val inwardLimitDate = Calendar.getInstance().apply {
            time = departureDate
            set(Calendar.MINUTE, 0)
            add(Calendar.DAY_OF_MONTH, 1) // D+1
            set(Calendar.HOUR_OF_DAY, WEEKLY_PROPOSAL_FIRST_HOUR)
        }
        // limit is D+1 07h00
        return inwardLimitDate.time.before(wishes.initialInwardDate)
    }

    /**
     * Worked case: a departure at 09:15 gives 21:00 on the previous day; the result is true when
     * the selected outward arrival is earlier than that.
     */
    private fun isAfterOutwardLimit(departureDate: Date): Boolean {
        val outwardLimitDate = Calendar.getInstance().apply {
            time = departureDate
            set(Calendar.MINUTE, 0)
            add(Calendar.DAY_OF_MONTH, -1) // D-1
            set(Calendar.HOUR_OF_DAY, WEEKLY_PROPOSAL_LAST_HOUR)
        }

        // limit is D-1 21h00
        return outwardLimitDate.time.after(wishes.selectedOutwardArrivalDate)
    }

    /**
     * True when the departure is more than 2 hours after the selected outward arrival; arrival
     * 10:00 and departure 12:30 give 10:30, which is after 10:00.
     */
    private fun isAfterOutwardArrival(departureDate: Date): Boolean {
        val limitDate = Calendar.getInstance().apply {
            time = departureDate
            add(Calendar.HOUR_OF_DAY, -2)
        }
        return limitDate.time.after(wishes.selectedOutwardArrivalDate)
    }

    /**
     * True when the date plus 2 hours is still before the initial inward date; 17:30 becomes
     * 19:30, which is valid against an initial inward at 19:45.
     */
    private fun isBeforeInwardLimitWithMargin(departureDate: Date): Boolean {
        val limitDate = Calendar.getInstance().apply {
            time = departureDate
            add(Calendar.HOUR_OF_DAY, 2)
        }
        return limitDate.time.before(wishes.initialInwardDate)
    }

    /**
     * viewModelScope runs on the main thread, so the LiveData writes need no dispatcher switch;
     * cancelling the previous job stops an older search from publishing once the cancellation
     * takes effect.
     */
    private fun performNewSearch(resetEverything: Boolean) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // Observers see Loading before each new result.
            _proposalResult.value = Result.Loading
            val result = callProposalExchangeService()
            if (result is Result.Success) {
                val processed = filterProposals(result.data)

                if (resetEverything) {
                    // On a user selection the previous journeys and the filtered service
                    // journeys are merged and deduplicated, replacing the filtered list.
                    processed.journeys = proposalHelper.removeDuplicateJourneys(journeys + processed.journeys)
                }

                // Flags are computed against the previous journeys before the field is replaced;
                // after a merge, the new list also contains those previous journeys.
                if (processed.journeys.isNotEmpty()) {
                    _outwardDateError.value = isOutwardSelectable(processed.journeys)
                    _inwardDateError.value = isInwardDateValid(processed.journeys)
                    // As in travelPrice, these two checks must run after the date-error writes
                    // they may override.
                    _availabilityWarning.value = checkOutwardProposals(processed.journeys, journeys)
                    _journeyTimeWarning.value = checkInwardProposals(processed.journeys, journeys)
                } else {
                    _outwardDateError.value = isJourneyTimeSelectable()
                    _inwardDateError.value = isInwardSelectable()
                }

                journeys = processed.journeys

                // The third value tells observers whether the list was merged with earlier
                // journeys.
                _proposalResult.value = Result.Success(result.alerts, Triple(processed, getSelectedDate(), resetEverything))
            } else if (result is Result.Loading || result is Result.Failure) {
                _proposalResult.value = Result.Failure((result as Result.Failure).error)
            }
        }
    }

    /**
     * Sets the current leg to 05:00 on the day after journeyDate (a journey at 19:40 gives 05:00
     * the next day), two hours before the 07:00 limit of isBeforeInwardLimit; the results replace
     * the list, and no check is armed.
     */
    fun selectEarliestInward(journeyDate: Date) {
        val inwardLimitDate = Calendar.getInstance().apply {
            time = journeyDate
            set(Calendar.MINUTE, 0)
            add(Calendar.DAY_OF_MONTH, 1) // D+1
            set(Calendar.HOUR_OF_DAY, 5)
        }
        updateWishDate(inwardLimitDate.time, false, false)
    }

    /**
     * Sets the current leg to 20:00 on the day before journeyDate, one hour before the 21:00 limit
     * of isAfterOutwardLimit; as in selectEarliestInward, the results replace the list.
     */
    fun selectLatestOutward(journeyDate: Date) {
        val outwardLimitDate = Calendar.getInstance().apply {
            time = journeyDate
            set(Calendar.MINUTE, 0)
            add(Calendar.DAY_OF_MONTH, -1) // D-1
            set(Calendar.HOUR_OF_DAY, 20)
        }
        updateWishDate(outwardLimitDate.time, false, false)
    }

    /**
     * Builds wishes for a chosen journey without storing them; only the outward leg records an
     * arrival date, which isAfterOutwardLimit and isAfterOutwardArrival read.
     */
    fun wishesForJourney(journey: Journey): ExchangeWishes = when (getTravelType(wishes)) {
        TravelType.OUTWARD -> wishes.copy(
            selectedOutwardDate = journey.departureDate,
            selectedOutwardArrivalDate = journey.arrivalDate
        )
        TravelType.INWARD -> wishes.copy(
            selectedInwardDate = journey.departureDate
        )
    }

    /**
     * For an outward search of exchange type AAR, the selected inward date and proposal id are
     * cleared in the copy that is sent; the stored wishes keep them.
     */
    private suspend fun callProposalExchangeService(): Result<ExchangeProposals> = when (getTravelType(wishes)) {
        TravelType.OUTWARD -> exchangeService.outwardProposalExchange(if (wishes.exchangeType == ExchangeType.AAR) wishes.copy(selectedInwardDate = null, selectedInwardProposalId = null) else wishes)
        TravelType.INWARD -> exchangeService.inwardProposalExchange(wishes)
    }

    /**
     * The result becomes _availabilityWarning. It can be true only on the first search after
     * selectInwardDate, and only when the helper reports the first departure unchanged; any other
     * call just clears the pending flag.
     */
    private fun checkOutwardProposals(journeys: List<Journey>, initialProposals: List<Journey>): Boolean {
        // only checked once after an inward date selection
        if (!inwardCheckPending || !proposalHelper.isFirstDepartureUnchanged(journeys, initialProposals)) {
            inwardCheckPending = false
            return false
        }
        inwardCheckPending = false

        if (wishes.selectedInwardDate == null) return true

        if (wishes.selectedOutwardDate == null) {
            // this.journeys is the field; at both call sites it still holds the previous list, the
            // same list passed as initialProposals.
            return if (isAfterOutwardLimit(this.journeys.first().departureDate)) {
                true
            } else {
                // Side effect: clears the outward date error written just before this call.
                _outwardDateError.value = false
                false
            }
        }

        if (wishes.selectedOutwardProposalId == null) return true

        if (isAfterOutwardLimit(this.journeys.first().departureDate)) return true
        _outwardDateError.value = false
        return false
    }

    /**
     * The result becomes _outwardDateError when journeys exist; it reads the first journey, so the
     * list must not be empty.
     */
    private fun isOutwardSelectable(journeys: List<Journey>): Boolean {
        if (wishes.selectedInwardDate == null) {
            val dateWithTwoHours = Calendar.getInstance().apply {
                time = journeys.first().departureDate
                // The return inside apply leaves isOutwardSelectable itself with false, so while
                // no inward date is selected, a first departure before 05:00 is not selectable.
                if (get(Calendar.HOUR_OF_DAY) < 5) return false
                add(Calendar.HOUR_OF_DAY, -2)
            }
            // A first departure at 09:00 gives 07:00, which is selectable if the current time is
            // before 07:00.
            return dateWithTwoHours.time.after(Date())
        }
        if (wishes.selectedOutwardDate == null) return isAfterOutwardArrival(journeys.first().departureDate)
        if (wishes.selectedOutwardProposalId == null) return true
        return isAfterOutwardArrival(journeys.first().departureDate)
    }

    /**
     * Mirror of checkOutwardProposals for the last departure after selectOutwardDate; its result
     * becomes _journeyTimeWarning.
     */
    private fun checkInwardProposals(journeys: List<Journey>, initialProposals: List<Journey>): Boolean {
        // only checked once after an outward date selection
        if (!outwardCheckPending || !proposalHelper.isLastDepartureUnchanged(journeys, initialProposals)) {
            outwardCheckPending = false
            return false
        }
        outwardCheckPending = false

        if (wishes.selectedInwardDate == null) {
            if (wishes.initialInwardDate == null) return true
            // The limit uses the last previous departure; false here also clears the inward date
            // error.
            return if (isBeforeInwardLimit(initialProposals.last().departureDate)) {
                true
            } else {
                _inwardDateError.value = false
                false
            }
        }

        if (wishes.selectedOutwardDate == null) return true

        if (wishes.selectedOutwardProposalId == null) {
            return if (isBeforeInwardLimit(initialProposals.last().departureDate)) {
                true
            } else {
                _inwardDateError.value = false
                false
            }
        }

        return true
    }

    /**
     * Used for _outwardDateError when the filtered search returned no journeys, so only the wished
     * dates are compared.
     */
    private fun isJourneyTimeSelectable(): Boolean {
        if (wishes.selectedInwardDate == null) {
            val limitDate = Calendar.getInstance().apply {
                time = wishes.selectedOutwardDate!!
                // As in isOutwardSelectable, a selected outward before 05:00 returns false
                // straight away.
                if (get(Calendar.HOUR_OF_DAY) < 5) return false
                add(Calendar.HOUR_OF_DAY, -2)
            }
            return limitDate.time.after(Date())
        }

        if (wishes.selectedOutwardDate == null) {
            // With an inward date but no outward date selected, the inward minus 2 hours must fall
            // after the initial outward date; an inward at 18:00 needs an initial outward before
            // 16:00.
            val inwardMinusTwoHours = Calendar.getInstance().apply {
                time = wishes.selectedInwardDate!!
                add(Calendar.HOUR_OF_DAY, -2)
            }
            return inwardMinusTwoHours.time.after(wishes.initialOutwardDate)
        }

        val inwardMinusTwoHours = Calendar.getInstance().apply {
            time = wishes.selectedInwardDate!!
            add(Calendar.HOUR_OF_DAY, -2)
        }
        return inwardMinusTwoHours.time.after(wishes.selectedOutwardDate)
    }

    /**
     * Return true if there is nothing to check, or if the last arrival leaves room before the initial inward date
     */
    private fun isInwardDateValid(journeys: List<Journey>): Boolean {
        // The result becomes _inwardDateError when journeys exist; the last journey's arrival is
        // checked, so the list must not be empty.
        if (wishes.selectedInwardDate == null) {
            // no initial inward date, nothing to check
            if (wishes.initialInwardDate == null) return true
            return isBeforeInwardLimitWithMargin(journeys.last().arrivalDate)
        }

        if (wishes.selectedOutwardDate == null) return true

        if (wishes.selectedOutwardProposalId == null) {
            return isBeforeInwardLimitWithMargin(journeys.last().arrivalDate)
        }

        return true
    }

    /**
     * Used for _inwardDateError when no journeys came back. The selected outward plus 2 hours must
     * be before the selected inward, or before the initial inward if none is selected; an outward
     * at 14:00 against an inward at 15:30 gives false.
     */
    private fun isInwardSelectable(): Boolean {
        if (wishes.selectedOutwardDate == null) return true

        if (wishes.selectedInwardDate == null) {
            if (wishes.initialInwardDate == null) return true
            val outwardPlusTwoHours = Calendar.getInstance().apply {
                time = wishes.selectedOutwardDate!!
                add(Calendar.HOUR_OF_DAY, 2)
            }
            return outwardPlusTwoHours.time.before(wishes.initialInwardDate)
        }

        val outwardPlusTwoHours = Calendar.getInstance().apply {
            time = wishes.selectedOutwardDate!!
            add(Calendar.HOUR_OF_DAY, 2)
        }
        return outwardPlusTwoHours.time.before(wishes.selectedInwardDate)
    }

    /**
     * Same two-hour rule as filterWeeklyProposals, but applied to exact times: outward departures
     * near the initial inward date are dropped, and so are inward arrivals near the outward date.
     * Unlike the weekly filter, an inward journey is kept without an initial outward date.
     */
    private fun filterJourneys(journeys: List<Journey>): List<Journey> = when (ExchangeJourneyHelper.getTravelType(wishes)) {
        TravelType.OUTWARD -> journeys.filter {
            wishes.initialInwardDate == null ||
                    !DateUtils.isWithinHours(wishes.initialInwardDate!!, it.departureDate, 2)
        }
        TravelType.INWARD -> journeys.filter {
            !DateUtils.isWithinHours(it.arrivalDate, (wishes.selectedOutwardDate ?: wishes.initialOutwardDate!!), 2)
        }
    }
    // endregion
}

/**
 * Hours of the D+1 inward limit and the D-1 outward limit; selectEarliestInward and
 * selectLatestOutward use their own hours, 5 and 20.
 */
private const val WEEKLY_PROPOSAL_FIRST_HOUR = 7
private const val WEEKLY_PROPOSAL_LAST_HOUR = 21
