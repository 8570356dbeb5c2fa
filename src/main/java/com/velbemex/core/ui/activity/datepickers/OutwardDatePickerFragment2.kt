/*
 * Shows a calendar for choosing the outward date, either alone or as a range ending at an inward
 * date, and reports each change to the host activity through DatePickerCallbacks. createCalendar
 * picks single mode when there is no inward date and range mode otherwise. In both modes a
 * DateSelectionAdapter sends taps back to the SelectionListener methods here, which update the
 * calendar, notify the listener and store the new outwardDate and inwardDate. The binding is
 * created in onCreateView, and the listener exists only between onAttach and onDetach; outside
 * that window notifications are skipped by the null-safe calls.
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
import com.velbemex.core.ui.components.datepickers.CalendarCellDescriber
import com.velbemex.core.ui.components.datepickers.listeners.DatePickerCallbacks
import com.velbemex.core.ui.components.datepickers.listeners.HighlightMarker
import com.velbemex.core.ui.components.datepickers.DateSelectionAdapter
import app.ui.binding.CalendarDialogBinding as FragmentDatePickerOutwardBinding
import com.velbemex.core.utils.android.extensions.lifecycleBinding
import androidx.core.view.ViewCompat
import java.util.Calendar
import java.util.Date

class OutwardDatePickerFragment2() : BaseCalendarFragment(),
        DateSelectionAdapter.SelectionListener,
        HighlightMarker {
    /**
     * Treats the tap as a same-day trip: the one date is both selected and highlighted, and
     * outward and inward are both set to it.
     */
    override fun onSameDateSelected(date: Date) {
        binding.outwardCalendarView.selectDate(date)

        val selectedDates = listOf(date)
        binding.outwardCalendarView.highlightDates(selectedDates)

        listener?.onDateChanged(date)

        outwardDate = date
        inwardDate = date

    }

    companion object {

        /**
         * Either date may be null and is stored in the arguments bundle under the keys
         * "outwardDate" and "inwardDate".
         */
        fun newInstance(outwardDate: Date?, inwardDate: Date?): OutwardDatePickerFragment2 {
            val outwardDatePickerFragment2 = OutwardDatePickerFragment2()
            outwardDatePickerFragment2.arguments = bundleOf("outwardDate" to outwardDate, "inwardDate" to inwardDate)
            return outwardDatePickerFragment2
        }
    }

    private var listener: DatePickerCallbacks? = null
    private var binding: FragmentDatePickerOutwardBinding by lifecycleBinding()

    /**
     * Both branches allow dates from now up to the day after inwardDate. For example, outward on
     * the 3rd and inward on the 5th select the 3rd to the 5th, with the 6th passed as the upper
     * bound.
     */
    private fun configureRangeCalendar(): CalendarPickerView.FluentInitializer {
        // Evaluates to false when inwardDate is null, so that case falls into the two-date branch.
        val sameDay = inwardDate?.let { DateUtils.isSameDay(outwardDate, it) } == true
        return if (sameDay) {
            // Outward and inward on the same day: only the outward date is selected and highlighted
            binding.outwardCalendarView.setOnDateSelectedListener(DateSelectionAdapter(inwardDate, this))
            val minimumDate = binding.outwardCalendarView.init(Date(), inwardDate?.addDays(1))
            minimumDate.inMode(CalendarPickerView.SelectionMode.RANGE)
            minimumDate.withSelectedDate(outwardDate)
            minimumDate.withHighlightedDate(outwardDate)
        } else {
            // Both dates become the preselected ends of the range.
            val selectedDates = listOf(outwardDate, inwardDate)
            binding.outwardCalendarView.setOnDateSelectedListener(DateSelectionAdapter(inwardDate, this))
            val minimumDate = binding.outwardCalendarView.init(Date(), inwardDate?.addDays(1))
            minimumDate.inMode(CalendarPickerView.SelectionMode.RANGE)
            minimumDate.withSelectedDates(selectedDates)
        }
    }

    /**
     * No inward date is given to the adapter, and the selectable window runs from now to
     * DateUtils.MAX_CALENDAR_PICKER_TIME.
     */
    private fun configureSingleCalendar(): CalendarPickerView.FluentInitializer {
        binding.outwardCalendarView.setOnDateSelectedListener(DateSelectionAdapter(null, this))
        val minimumDate = binding.outwardCalendarView.init(Date(), DateUtils.MAX_CALENDAR_PICKER_TIME.time)
        minimumDate.inMode(CalendarPickerView.SelectionMode.SINGLE)
        minimumDate.withSelectedDate(outwardDate)
        return minimumDate
    }

    override fun createCalendar(): CalendarPickerView.FluentInitializer {

        // Runs before either mode is set up, so a null or unselectable outward date is replaced
        // with the current time before it is selected or reported.
        if (outwardDate == null || !DateUtils.isSelectableDate(outwardDate!!)) {
            outwardDate = Date()
        }

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, 1)
        binding.outwardCalendarView.setCustomDayView(DefaultDayViewAdapter())
        binding.outwardCalendarView.setDecorators(listOf(CalendarCellDescriber()))
        // The listener receives the outward date, which may have just been replaced, before the
        // mode is chosen.
        listener?.onDateHighlighted(outwardDate)

        return when (inwardDate == null) {
            true -> configureSingleCalendar()
            false -> configureRangeCalendar()
        }
    }

    /**
     * Clears any same-day highlight, reselects the earlier date, then stores selectedDate as
     * outward and preSelectedDate as inward.
     */
    override fun onRangeSelected(preSelectedDate: Date, selectedDate: Date) {
        binding.outwardCalendarView.clearHighlightedDates()
        binding.outwardCalendarView.selectDate(preSelectedDate)
        listener?.onDateChanged(selectedDate)
        outwardDate = selectedDate
        inwardDate = preSelectedDate
    }

    /**
     * Only the outward date changes here, and inwardDate keeps its previous value.
     */
    override fun onFirstDateSelected(date: Date) {
        listener?.onDateChanged(date)
        binding.outwardCalendarView.selectDate(date)
        outwardDate = date

    }

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        // Throws ClassCastException if the host does not implement DatePickerCallbacks.
        listener = activity as DatePickerCallbacks
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentDatePickerOutwardBinding.inflate(inflater, container, false)

        binding.outwardCalendarView.setTitleTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
        ViewCompat.setImportantForAccessibility(binding.outwardCalendarView, 2)

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

}
