/*
 * Calendar for choosing the inward (return) date in range mode, anchored on the outward date.
 * createCalendar styles the calendar, then builds a default range when no inward date was passed,
 * or rebuilds the given one otherwise. The fragment registers itself with DateSelectionAdapter,
 * and the overridden selection callbacks update the calendar's selection. These callbacks report
 * the chosen date to the host activity through listener. The listener is attached in onAttach and
 * cleared in onDetach, so reports made while detached are dropped.
 */
package com.velbemex.core.ui.activity.datepickers

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.squareup.timessquare.CalendarPickerView
import com.squareup.timessquare.DefaultDayViewAdapter
import app.masking.DateUtils
import app.common.util.addDays
import app.common.util.toCalendar
import com.velbemex.core.ui.components.datepickers.CalendarCellDescriber
import com.velbemex.core.ui.components.datepickers.listeners.CalendarCallbacks
import com.velbemex.core.ui.components.datepickers.listeners.SelectableMarker
import com.velbemex.core.ui.components.datepickers.DateSelectionAdapter
import app.ui.binding.CalendarPickerBinding as FragmentDatePickerInwardBinding
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import androidx.core.view.ViewCompat
import java.util.Calendar
import java.util.Date

class InwardCalendarFragment : BaseCalendarFragment(), DateSelectionAdapter.SelectionListener, SelectableMarker {

    private var binding: FragmentDatePickerInwardBinding by lifecycleBinding()

    private var listener: CalendarCallbacks? = null

    /**
     * The old inward date is reported as unselected first. Then the calendar is rebuilt either
     * from the outward date or from today, whichever is later.
     */
    private fun setupRangeSelection(): CalendarPickerView.FluentInitializer {
        listener?.onDateUnselected(inwardDate)
        // When DateUtils.isRangeValid accepts the pair, only the outward date is selected and
        // highlighted. The stored inward date is not preselected in this branch.
        return if (DateUtils.isRangeValid(outwardDate, inwardDate)) {
            binding.inwardCalendarView.setOnDateSelectedListener(DateSelectionAdapter(outwardDate, this))
            binding.inwardCalendarView.init(outwardDate, DateUtils.MAX_CALENDAR_PICKER_TIME.time)
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDate(outwardDate)
                .withHighlightedDate(outwardDate)
        } else {
            // Falls back to the raw current calendar when toCurrentCalendar returns null.
            val currentSelectableDate = DateUtils.toCurrentCalendar(Calendar.getInstance().time)
                ?: Calendar.getInstance()
            // The range cannot start before the current date
            val earliestCalendarTime =
                if (currentSelectableDate.time > outwardDate) {
                    currentSelectableDate.time
                } else {
                    outwardDate
                }
            val selectableDates = listOf(
                earliestCalendarTime,
                inwardDate
            )
            binding.inwardCalendarView.setOnDateSelectedListener(DateSelectionAdapter(earliestCalendarTime, this))
            binding.inwardCalendarView.init(earliestCalendarTime, DateUtils.MAX_CALENDAR_PICKER_TIME.time)
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(selectableDates)
        }
    }

    /**
     * Example: outward 3 May 14:30 becomes inward 4 May 06:00. The hour is forced to 6 and the
     * minute to 0.
     */
    private fun setupDefaultRange(): CalendarPickerView.FluentInitializer {
        var tomorrowReturn = outwardDate?.addDays(1).toCalendar()
        tomorrowReturn = tomorrowReturn?.apply {
            set(Calendar.HOUR_OF_DAY, 6)
        }
        tomorrowReturn = tomorrowReturn?.apply { set(Calendar.MINUTE, 0) }

        // Fall back to the outward date when the next day is past the last pickable time
        inwardDate = if (DateUtils.isSameTime(tomorrowReturn, DateUtils.MAX_CALENDAR_PICKER_TIME) ||
            tomorrowReturn?.after(DateUtils.MAX_CALENDAR_PICKER_TIME) == true
        ) {
            outwardDate
        } else {
            tomorrowReturn?.time
        }

        val selectableDates = listOf(
            outwardDate,
            inwardDate
        )
        // The computed default is reported as a selection even though the user has not tapped
        // anything.
        listener?.onDateSelected(inwardDate)
        binding.inwardCalendarView.setOnDateSelectedListener(DateSelectionAdapter(outwardDate, this))
        return binding.inwardCalendarView.init(outwardDate, DateUtils.MAX_CALENDAR_PICKER_TIME.time)
            .inMode(CalendarPickerView.SelectionMode.RANGE)
            .withSelectedDates(selectableDates)
    }

    override fun createCalendar(): CalendarPickerView.FluentInitializer {
        // The day view and decorators are set before init builds the calendar.
        binding.inwardCalendarView.setCustomDayView(DefaultDayViewAdapter())
        binding.inwardCalendarView.setDecorators(listOf(CalendarCellDescriber()))

        // A null inward date means nothing was chosen yet, so a default is computed.
        return if (inwardDate == null) {
            setupDefaultRange()
        } else {
            setupRangeSelection()
        }
    }

    override fun onRangeSelected(preSelectedDate: Date, selectedDate: Date) {
        // Old highlights are cleared, then both ends are selected. Only the end date is reported.
        binding.inwardCalendarView.clearHighlightedDates()
        binding.inwardCalendarView.selectDate(preSelectedDate)
        binding.inwardCalendarView.selectDate(selectedDate)
        listener?.onDateSelected(selectedDate)
    }

    override fun onFirstDateSelected(selectedDate: Date) {
        listener?.onDateSelected(selectedDate)
        binding.inwardCalendarView.selectDate(selectedDate)
    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // The host activity must implement CalendarCallbacks, or this cast throws
        // ClassCastException.
        listener = activity as CalendarCallbacks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDatePickerInwardBinding.inflate(inflater, container, false)
        val typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
        binding.inwardCalendarView.setTitleTypeface(typeface)

        // Keep the calendar out of the accessibility tree
        ViewCompat.setImportantForAccessibility(binding.inwardCalendarView, View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * The date is both selected and highlighted. The host then gets an adjusted time through
     * onCalendarChanged.
     */
    override fun onSameDateSelected(selectedDate: Date) {
        binding.inwardCalendarView.selectDate(selectedDate)
        val selectableDates = listOf(
            selectedDate
        )

        binding.inwardCalendarView.highlightDates(selectableDates)
        listener?.onDateSelected(selectedDate)

        outwardDate?.let {
            val selectedCalendar = Calendar.getInstance()
            // Two hours after the outward time, capped at 23h
            val selectedHourOfDay = if (it.hours < 22) {
                it.hours + 2
            } else {
                23
            }

            // The minutes stay those of selectedDate; only the hour is replaced.
            selectedCalendar.time = selectedDate
            selectedCalendar.set(Calendar.HOUR_OF_DAY, selectedHourOfDay)

            listener?.onCalendarChanged(selectedCalendar)
        }
    }

    companion object {

        /**
         * The argument keys match those read in BaseCalendarFragment.restoreDates.
         */
        fun newInstance(outwardDate: Date?, inwardDate: Date?): InwardCalendarFragment {
            return InwardCalendarFragment().apply {
                this.arguments = bundleOf(
                    "outwardDate" to outwardDate,
                    "inwardDate" to inwardDate
                )
            }
        }
    }
}
