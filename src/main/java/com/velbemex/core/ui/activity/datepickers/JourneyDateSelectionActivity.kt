/*
 * Lets the user pick an outward date and an optional inward date, each with an hour, and returns
 * both as Calendar extras with RESULT_OK. The caller builds the launch Intent with createIntent,
 * whose action names a SelectionMode. onCreate reads the extras, then puts an outward or inward
 * picker fragment into a single container, tagged so currentFragmentTag can tell which side is
 * shown. Fragment, selector and time picker callbacks all write to the shared outwardDate and
 * inwardDate fields, clamp them against now and against each other, then refresh the selectors and
 * time picker. On recreation the saved dates are replayed through the same callbacks.
 */
package com.velbemex.core.ui.activity.datepickers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.metrics.flagship.trackAddReturnDatePickerClick
import app.metrics.flagship.trackDeleteReturnClick
import app.metrics.flagship.trackHelpDatePickerClick
import app.metrics.flagship.trackValidateDatePickerClick
import app.res.StringRes
import app.common.library.ui.ViewIds
import app.ui.text.AccessibilityUtils
import app.hra.base.BaseHraActivity
import app.ui.binding.TimePickerBinding as ActivityJourneyDatesSelectionBinding
import app.masking.DateUtils
import app.common.util.addDays
import app.common.util.toCalendar
import app.ui.dimens.Logger2
import com.velbemex.core.ui.components.dateselector.DateSelectorBase
import com.velbemex.core.ui.components.dateselector.DateSelectorView
import com.velbemex.core.ui.components.datepickers.listeners.CalendarCallbacks
import com.velbemex.core.ui.components.datepickers.listeners.DatePickerCallbacks
import com.velbemex.core.ui.components.datepickers.listeners.HighlightMarker
import com.velbemex.core.ui.components.datepickers.listeners.SelectableMarker
import com.velbemex.core.ui.components.timepickers.TimePickerCustom
import com.velbemex.core.ui.toolbar.ToolbarType
import androidx.core.view.isGone
import java.util.Calendar
import java.util.Date

/**
 * Hosts the picker fragments and listens to them, the two selectors and the time picker, so every
 * user action ends in one of the callbacks below.
 */
class JourneyDateSelectionActivity : BaseHraActivity(), TimePickerCustom.TimePickerSelector,
    DateSelectorBase.SelectorListener, DatePickerCallbacks,
    CalendarCallbacks {

    companion object {
        /**
         * The mode travels as the Intent action string, and the calendars travel as Serializable
         * extras that may be null.
         */
        @JvmStatic
        fun createIntent(
            context: Context?,
            action: SelectionMode,
            outwardCalendar: Calendar?,
            inwardCalendar: Calendar?,
            showSelectors: Boolean
        ): Intent {
            val intent = Intent(context, JourneyDateSelectionActivity::class.java)
            intent.action = action.name
            intent.putExtra(IntentExtra.OUTWARD, outwardCalendar)
            intent.putExtra(IntentExtra.INWARD, inwardCalendar)
            intent.putExtra(IntentExtra.SHOW_SELECTORS, showSelectors)
            return intent
        }
    }

    /**
     * FROM_OUTWARD and FROM_INWARD pick which fragment opens first; ROUND_TRIP versus SIMPLE is
     * carried over by getActionForFragment when state is saved.
     */
    enum class SelectionMode {
        FROM_OUTWARD_ROUND_TRIP,
        FROM_INWARD_ROUND_TRIP,
        FROM_OUTWARD_SIMPLE_OUTWARD,
        FROM_INWARD_SIMPLE_INWARD,
    }

    /**
     * Yields INWARD only when the fragment tagged INWARD exists and implements SelectableMarker;
     * with no fragment at all it falls back to OUTWARD.
     */
    private val currentFragmentTag: String
        get() = if (supportFragmentManager.findFragmentByTag(Tag.INWARD) is SelectableMarker)
            Tag.INWARD
        else
            Tag.OUTWARD

    /**
     * The same keys are reused for the result Intent in onSelectionCleared, so the caller reads
     * results under its own input keys.
     */
    private object IntentExtra {
        const val OUTWARD = "outwardDate"
        const val INWARD = "inwardDate"
        const val SHOW_SELECTORS = "showSelectors"
    }

    /**
     * Both tags replace the content of the same container, so at most one picker fragment is
     * attached at a time.
     */
    object Tag {
        const val OUTWARD = "outwardDate_fragment"
        const val INWARD = "inwardDate_fragment"
    }

    private var overlayView: View? = null
    private var outwardSelector: DateSelectorView? = null
    private var inwardSelector: DateSelectorView? = null
    private var timeContainer: View? = null
    private var timePicker: TimePickerCustom? = null
    private var fromTimeText: TextView? = null
    private var confirmButton: TextView? = null
    /**
     * A null inwardDate means no return date; outwardDate is force-unwrapped in several methods,
     * so it must be set before they run.
     */
    private var outwardDate: Date? = null
    private var inwardDate: Date? = null

    private var action: String? = null
    private var showSelectors = false
    /**
     * Set in onCreate from whether touch exploration is active; it chooses the fragment classes,
     * hides the time container and locks the screen to portrait.
     */
    private var isLargeScreen = false
    private lateinit var binding: ActivityJourneyDatesSelectionBinding


    /**
     * Sets the overlay view gone; initFragments calls it when showSelectors is false.
     */
    private fun showOverlay() {
        overlayView?.let {
            it.isGone = true
        }
    }

    /**
     * An action that is null, blank or not a SelectionMode name leaves the container unchanged,
     * but the transaction is still committed and the overlay rule still applies.
     */
    private fun initFragments() {
        outwardSelector?.listener = this
        inwardSelector?.listener = this
        val transaction = supportFragmentManager.beginTransaction()

        // valueOf throws IllegalArgumentException for unknown names, which is caught here and
        // turned into null, the no-fragment case.
        val mode: SelectionMode? = action?.takeIf { it.isNotBlank() }?.let {
            try {
                SelectionMode.valueOf(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

        when (mode) {
            SelectionMode.FROM_OUTWARD_ROUND_TRIP,
            SelectionMode.FROM_OUTWARD_SIMPLE_OUTWARD -> {
                transaction.replace(ViewIds.date_picker_container, createOutwardFragment(), Tag.OUTWARD)
                updateOutwardView()
            }
            SelectionMode.FROM_INWARD_ROUND_TRIP,
            SelectionMode.FROM_INWARD_SIMPLE_INWARD -> {
                transaction.replace(ViewIds.date_picker_container, createInwardFragment(), Tag.INWARD)
                updateInwardView()
            }
            else -> {
            }
        }
        transaction.commit()
        if (showSelectors.not()) {
            showOverlay()
        }
    }

    private fun readIntentExtras() {
        action = intent.action

        // Each calendar goes through DateUtils.normalize and is stored as a Date; a missing extra
        // gives null.
        outwardDate = DateUtils.normalize(intent.getSerializableExtra(IntentExtra.OUTWARD) as Calendar?)?.time
        inwardDate = DateUtils.normalize(intent.getSerializableExtra(IntentExtra.INWARD) as Calendar?)?.time
        // When the caller did not pass the flag, the selectors count as shown.
        showSelectors = intent.getBooleanExtra(IntentExtra.SHOW_SELECTORS, true)
    }

    private fun showOutwardFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(ViewIds.date_picker_container, createOutwardFragment(), Tag.OUTWARD)
        transaction.commit()
        updateOutwardView()
    }

    /**
     * Marks the inward selector as active. With no inward date it previews the outward date plus
     * one day (outward on day 10 shows day 11), which needs a non-null outwardDate.
     */
    private fun updateInwardView() {
        outwardSelector?.updateSelection(
            DateSelectorBase.SelectionState.FILLED_WITHOUT_ACTION,
            outwardDate.toCalendar(),
            StringRes.outward_date_title, -1
        )
        outwardSelector?.setSelectedLook(false)
        inwardSelector?.setSelectedLook(true)
        if (inwardDate == null) {
            inwardSelector?.updateSelection(
                DateSelectorBase.SelectionState.FILLED_WITH_ACTION,
                outwardDate!!.addDays(1).toCalendar(),
                StringRes.inward_date_title, -1
            )
        } else {
            inwardSelector?.updateSelection(
                DateSelectorBase.SelectionState.FILLED_WITH_ACTION,
                inwardDate.toCalendar(),
                StringRes.inward_date_title, -1
            )
        }
    }


    /**
     * Marks the outward selector as active; with no inward date the inward selector is shown empty
     * with its hint, and -1 stands where no hint is passed.
     */
    private fun updateOutwardView() {
        outwardSelector?.updateSelection(
            DateSelectorBase.SelectionState.FILLED_WITHOUT_ACTION,
            outwardDate.toCalendar(),
            StringRes.outward_date_title,
            -1
        )
        outwardSelector?.setSelectedLook(true)
        inwardSelector?.setSelectedLook(false)

        if (inwardDate == null) {
            inwardSelector?.updateSelection(
                DateSelectorBase.SelectionState.EMPTY_WITH_ACTION,
                null,
                StringRes.inward_date_title,
                StringRes.inward_date_hint
            )
        } else {
            inwardSelector?.updateSelection(
                DateSelectorBase.SelectionState.FILLED_WITH_ACTION,
                inwardDate.toCalendar(),
                StringRes.inward_date_title,
                -1
            )
        }
    }

    /**
     * outwardSelector is bound to endDateView and inwardSelector to startDateView; every later
     * selector call depends on this mapping.
     */
    private fun bindViews() {
        overlayView = binding.timeLayout
        outwardSelector = binding.endDateView
        inwardSelector = binding.startDateView
        timeContainer = binding.buttonLayout
        timePicker = binding.timePicker
        fromTimeText = binding.hintText
        confirmButton = binding.confirmButton
    }

    /**
     * The time picker only reports hour choices back here when the time container is visible.
     */
    private fun setupTimePicker() {
        if (isLargeScreen) {
            timeContainer?.let {
                it.isGone = true
            }
        } else {
            timePicker?.setTimePickerSelector(this)
        }
    }

    /**
     * Confirming is the only path in this code that sends the dates back; it goes through
     * onSelectionCleared.
     */
    private fun setupConfirmClick() {
        confirmButton?.setOnClickListener {
            trackValidateDatePickerClick()
            onSelectionCleared()
        }
    }

    /**
     * Fills the time-from format string with the hour and sets it as the content description of
     * fromTimeText.
     */
    private fun updateHourDescription(hour: String) {
        fromTimeText?.run {
            val text = this@JourneyDateSelectionActivity.resources.getString(StringRes.accessibility_time_from)
            this.contentDescription = String.format(text, hour)
        }
    }

    private fun updateInwardDate(calendar: Calendar?, resetHour: Boolean) {
        // Without an inward date, the outward date plus one day is the base; the picked calendar
        // only supplies the hour, and minutes, seconds and millis are zeroed.
        val dateTime = (inwardDate ?: outwardDate!!.addDays(1)).toCalendar()!!
        // With resetHour the calendar must be non-null; only its hour is copied.
        if (resetHour) {
            calendar!!.run {
                dateTime.set(Calendar.HOUR_OF_DAY, this.get(Calendar.HOUR_OF_DAY))
                dateTime.set(Calendar.MINUTE, 0)
                dateTime.set(Calendar.SECOND, 0)
                dateTime.set(Calendar.MILLISECOND, 0)
            }
        }
        // The when order matters: the check against now comes first. An inward time at or before
        // outward is raised to outward, so outward 14:00 and a pick of 09:00 on the same day give
        // an inward of 14:00.
        val now = DateUtils.normalizedCalendar(Calendar.getInstance().time)
        inwardDate = when {
            (dateTime.before(now)) -> now!!.time
            (dateTime.time.before(outwardDate).or(dateTime.time.compareTo(outwardDate!!) == 0)) -> {
                outwardDate
            }
            else -> dateTime.time
        }
        // The time picker only mirrors the inward date while the inward fragment is shown and the
        // screen is not in large mode.
        if (currentFragmentTag == Tag.INWARD && isLargeScreen.not()) {
            timePicker?.setHourTimePicker(inwardDate)
            timePicker?.refreshSelection(inwardDate)
        }

        if (showSelectors) {
            inwardSelector?.setHourViewText((inwardDate.toCalendar()!!))
        }
    }

    /**
     * Requires a non-null outwardDate, because the current value is the base and only the hour is
     * taken from the calendar.
     */
    private fun updateOutwardDate(calendar: Calendar?, resetHour: Boolean) {
        val dateTime = outwardDate.toCalendar()!!
        if (resetHour) {
            calendar!!.run {
                dateTime.set(Calendar.HOUR_OF_DAY, this.get(Calendar.HOUR_OF_DAY))
                dateTime.set(Calendar.MINUTE, 0)
                dateTime.set(Calendar.SECOND, 0)
                dateTime.set(Calendar.MILLISECOND, 0)
            }
        }
        val now = DateUtils.normalizedCalendar(Calendar.getInstance().time)
        // A time before now becomes now. A time after the inward date is pulled back to it, so
        // inward 12:00 and a pick of 15:00 give an outward of 12:00, unless the inward date is
        // itself in the past; then the pick is kept.
        outwardDate = when {
            (dateTime.before(now)) -> now!!.time
            (inwardDate != null && dateTime.time.after(inwardDate)) -> {
                if (inwardDate!!.before(now!!.time)) dateTime.time else inwardDate
            }
            else -> dateTime.time
        }
        if (currentFragmentTag == Tag.OUTWARD && isLargeScreen.not()) {
            timePicker?.setHourTimePicker(outwardDate)
            timePicker?.refreshSelection(outwardDate)
        }
        if (showSelectors) {
            val calendar = outwardDate.toCalendar()
            outwardSelector?.setHourViewText(calendar!!)
        }
    }

    override fun onDateHighlighted(date: Date?) {
        // The highlighted date's hour is applied only when no outward date is held yet.
        updateOutwardDate(date.toCalendar(), outwardDate == null)
    }

    override fun onDateUnselected(date: Date?) {
        // When no inward date exists, it first adopts the date, so resetHour below is true only
        // when both were null.
        if (inwardDate == null) {
            inwardDate = date
        }
        updateInwardDate(date.toCalendar(), inwardDate == null)
    }

    /**
     * Packs both dates as calendars under the input extra keys, sets RESULT_OK and finishes with
     * the exit transition.
     */
    override fun onSelectionCleared() {
        val intent = Intent()
        intent.putExtra(IntentExtra.OUTWARD, outwardDate.toCalendar())
        intent.putExtra(IntentExtra.INWARD, inwardDate.toCalendar())
        setResult(Activity.RESULT_OK, intent)
        supportFinishAfterTransition()

    }

    /**
     * onDateSelected(null) clears inwardDate before the outward fragment is shown, which removes
     * the return leg.
     */
    override fun onActionClick() {
        onDateSelected(null)
        showOutwardFragment()
        trackDeleteReturnClick()
    }

    override fun onDateChanged(date: Date?) {
        val calendar = date.toCalendar()
        // Today's date gets the current hour from DateUtils.normalizedCalendar and any other date
        // gets 6, with minutes zeroed. For example, a future day becomes 06:00 while its seconds
        // are left as they were.
        val hour = if (date != null && DateUtils.isToday(date)) {
            DateUtils.normalizedCalendar(Date())!!.get(Calendar.HOUR_OF_DAY)
        } else {
            6
        }
        // The calendar is force-unwrapped, so a date that yields no calendar throws here.
        calendar!!.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, 0)
        outwardDate = calendar.time

        if (showSelectors) {
            outwardSelector?.setDateViewText(calendar)
            outwardSelector?.setHourViewText(calendar)
            timePicker?.setHourTimePicker(calendar.time)
            timePicker?.refreshSelection(calendar.time)
        }
    }

    override fun onCalendarChanged(calendar: Calendar?) {

        // The hour goes to the outward date when the fragment tagged OUTWARD implements
        // HighlightMarker, and to the inward date otherwise.
        if (supportFragmentManager.findFragmentByTag(Tag.OUTWARD) is HighlightMarker) {
            updateOutwardDate(calendar, true)
            val stringDate = outwardDate.toString()
            Logger2.logDebug(" hour selected after update :=" + stringDate + " ... " + calendar!!.time.toString())
        } else {
            updateInwardDate(calendar, true)
        }
        // Calendar.HOUR_OF_DAY is the 24-hour field, so 15:00 is read out as "15".
        updateHourDescription(calendar!!.get(Calendar.HOUR_OF_DAY).toString())
    }

    override fun onDateSelected(date: Date?) {
        val calendar = date.toCalendar()
        // The hour reset to the current hour or 6 only happens when an inward date already exists;
        // a first pick keeps the time carried by the selected date.
        inwardDate?.run {
            calendar?.apply {
                val hour = if (date != null && DateUtils.isToday(date)) {
                    DateUtils.normalizedCalendar(Date())!!.get(Calendar.HOUR_OF_DAY)
                } else {
                    6
                }
                this.set(Calendar.HOUR_OF_DAY, hour)
                this.set(Calendar.MINUTE, 0)
            }
        }
        // A null date clears the inward date, and the views below are then left untouched.
        inwardDate = calendar?.time

        if (inwardDate != null) {
            if (showSelectors) {
                calendar?.run {
                    inwardSelector?.setDateViewText(this)
                }
                calendar?.run {
                    inwardSelector?.setHourViewText(this)
                }
                timePicker?.setHourTimePicker(calendar?.time)
                timePicker?.refreshSelection(calendar?.time)
            }
        }
    }


    // region FRAGMENTS

    // context data persistence

    private fun getActionForFragment(fragmentTag: String): String =
        when (fragmentTag) {
            // Maps the shown side back to a mode while keeping round trip or simple. For example,
            // a launch with FROM_INWARD_ROUND_TRIP and the outward fragment shown gives
            // FROM_OUTWARD_ROUND_TRIP. intent.action must be a valid mode name, or valueOf throws.
            Tag.OUTWARD -> {
                when (SelectionMode.valueOf(intent.action!!)) {
                    SelectionMode.FROM_INWARD_ROUND_TRIP,
                    SelectionMode.FROM_OUTWARD_ROUND_TRIP -> SelectionMode.FROM_OUTWARD_ROUND_TRIP
                    else -> SelectionMode.FROM_OUTWARD_SIMPLE_OUTWARD
                }.name
            }
            else -> {
                when (SelectionMode.valueOf(intent.action!!)) {
                    SelectionMode.FROM_INWARD_ROUND_TRIP,
                    SelectionMode.FROM_OUTWARD_ROUND_TRIP -> SelectionMode.FROM_INWARD_ROUND_TRIP
                    else -> SelectionMode.FROM_INWARD_SIMPLE_INWARD
                }.name
            }
        }

    // Fragments pool

    private fun createInwardFragment(): Fragment =
        if (isLargeScreen) {
            // In large mode the DatePicker fragment classes are used; otherwise the calendar-based
            // fragments are used.
            InwardDatePickerFragment.newInstance(outwardDate, inwardDate)
        } else {
            InwardCalendarFragment.newInstance(outwardDate, inwardDate)
        }


    private fun createOutwardFragment(): Fragment =
        if (isLargeScreen) {
            OutwardDatePickerFragment.newInstance(outwardDate)
        } else {
            OutwardDatePickerFragment2.newInstance(outwardDate, inwardDate)
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated into the base scroll container and attached, before bindViews
        // reads its views.
        binding = ActivityJourneyDatesSelectionBinding.inflate(
            layoutInflater,
            getScrollContainer(),
            true
        )
        bindViews()
        // isLargeScreen and the intent extras must be set before initFragments, because the
        // fragment choice and the start side depend on them.
        isLargeScreen = AccessibilityUtils.isTouchExplorationActive(this)
        if (isLargeScreen)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        readIntentExtras()
        initFragments()
        setupTimePicker()
        setupConfirmClick()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.menu_help) {
            trackHelpDatePickerClick()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // These keys match the ones written in onSaveInstanceState, so the restored action reopens
        // the side that was shown.
        action = savedInstanceState.getString("action")
        outwardDate = savedInstanceState.get("outwardDate") as Date?
        inwardDate =  savedInstanceState.get("inwardDate") as Date?
        showSelectors = savedInstanceState.getBoolean("showSelectors", true)

        initFragments()
        setupTimePicker()
        // onDateChanged and onDateSelected reset the hours, so the saved dates are put back and
        // re-clamped.
        val restoredOutwardDate = outwardDate
        val restoredInwardDate = inwardDate
        // outwardDate must be non-null here; these two calls only refresh the selectors and time
        // picker.
        onDateChanged(outwardDate!!)
        onDateSelected(inwardDate)
        outwardDate = restoredOutwardDate
        inwardDate = restoredInwardDate
        // A null calendar with resetHour false applies no new hour, so these calls only re-clamp
        // the restored dates and refresh the hour views.
        updateOutwardDate(null, false)
        if (inwardDate != null) {
            updateInwardDate(null, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("outwardDate", outwardDate)
        outState.putSerializable("inwardDate", inwardDate)
        // The saved action is derived from the fragment currently shown, not copied from the
        // launch action.
        outState.putString("action", getActionForFragment((currentFragmentTag)))
        outState.putBoolean("showSelectors", showSelectors)
    }

    // endregion

    override fun onSelectorClick(view: View?) {
        // Clicking the outward selector shows the outward picker; any other DateSelectorView opens
        // the inward picker through onDismissed.
        if (view is DateSelectorView) {
            if (view == outwardSelector) {
                showOutwardFragment()
            } else {
                trackAddReturnDatePickerClick()
                onDismissed()
            }
        }
    }

    override fun getToolbarStyle(): ToolbarType {
        return ToolbarType.CLASSIC
    }

    /**
     * Swaps in the inward fragment and marks the inward selector as active; updateInwardView needs
     * outwardDate when no inward date is set.
     */
    override fun onDismissed() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(ViewIds.date_picker_container, createInwardFragment(), Tag.INWARD)
        transaction.commit()
        updateInwardView()
    }
}
