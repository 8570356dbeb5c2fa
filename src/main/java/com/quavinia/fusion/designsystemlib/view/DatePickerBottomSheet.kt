/*
 * Shows a bottom sheet where the user picks a day in a 90-day window that starts today, a 24-hour
 * time, and whether that time is a departure or an arrival. newInstance puts the optional start
 * time and mode flags into the fragment arguments. onViewCreated reads them back with defaults,
 * binds the views, passes the departure and arrival choice to a DepartureAtSelector and labels
 * each day wheel entry. The validate click, dialog show and global layout hooks are handed to
 * helper objects. buildChosenDate turns the two pickers back into a LocalDateTime.
 */
package com.quavinia.fusion.designsystemlib.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.threetenabp.AndroidThreeTen
import com.quavinia.fusion.designsystemlib.R
import com.quavinia.fusion.designsystemlib.extensions.isSameDay

import fb.ArrivalClickListener
import fb.DepartureAtSelector
import fb.DepartureClickListener
import fb.DialogShowListener
import fb.LayoutReadyListener
import fb.ValidateClickListener

import java.util.Calendar
import java.util.LinkedList

import org.joda.time.LocalDateTime
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class DatePickerBottomSheet : BottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_TRAVEL_TIME = "EXTRA_TRAVEL_TIME"
        private const val EXTRA_SELECT_DEPARTURE_AT = "EXTRA_SELECT_DEPARTURE_AT"
        private const val EXTRA_DEPARTURE_AT_ONLY = "EXTRA_DEPARTURE_AT_ONLY"
        const val TAG = "DatePickerBottomSheet"

        /***
         * Create a [DatePickerBottomSheet] instance.
         * All parameters are optional.
         * @param travelTime     [LocalDateTime] starting time
         * @param selectDepartureAt true for departure pre_selected, false for arrival. True if null.
         * @param departureAtOnly do not allow selection of arrival. False if null.
         */
        @JvmStatic
        fun newInstance(
            travelTime: LocalDateTime? = null,
            selectDepartureAt: Boolean? = null,
            departureAtOnly: Boolean? = null
        ): DatePickerBottomSheet {
            val result = DatePickerBottomSheet()
            // A Bundle is attached only when at least one value is given. Otherwise arguments
            // stays null and onViewCreated falls back to departure selected, arrival allowed and
            // the current time.
            if (travelTime != null || selectDepartureAt != null || departureAtOnly != null) {
                val arguments = Bundle()
                // The Joda LocalDateTime is Serializable, so it is stored with putSerializable and
                // read back with a cast in onViewCreated.
                travelTime?.apply { arguments.putSerializable(EXTRA_TRAVEL_TIME, travelTime) }
                selectDepartureAt?.apply {
                    arguments.putBoolean(EXTRA_SELECT_DEPARTURE_AT, selectDepartureAt)
                }
                departureAtOnly?.apply {
                    arguments.putBoolean(EXTRA_DEPARTURE_AT_ONLY, departureAtOnly)
                }
                result.arguments = arguments
            }
            return result
        }
    }

    /**
     * Not kept in the arguments, so after the fragment is recreated it is null until set again,
     * and the safe calls skip the callbacks.
     */
    var listener: Listener? = null
    /**
     * Assigned in onViewCreated. Reading these or the other lateinit views before then throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var arrivalAtButton: View
    internal lateinit var departureAtButton: View
    private lateinit var validateButton: View
    private lateinit var dayPicker: NumberPicker
    private lateinit var hourPicker: TimePicker

    enum class SearchType {
        DEPARTURE, ARRIVAL
    }

    interface Listener {
        /***
         * Chosen date for search.
         * Always next days, because it is calculated from today.
         */
        fun onTravelDateChosen(date: LocalDateTime, searchType: SearchType)
        fun onBottomSheetDisplayed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.ds_date_picker_bottom_sheet,
            container,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first time the sheet is shown.
        listener?.onBottomSheetDisplayed()
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        val travelTime = arguments?.getSerializable(EXTRA_TRAVEL_TIME) as LocalDateTime?
        val selectDepartureAt = arguments?.getBoolean(EXTRA_SELECT_DEPARTURE_AT, true) ?: true
        val showDepartureOnly = arguments?.getBoolean(EXTRA_DEPARTURE_AT_ONLY, false) ?: false

        // ThreeTenABP must be initialised before the LocalDate.now() calls below read the time
        // zone data.
        AndroidThreeTen.init(context)

        dayPicker = rootView.findViewById(R.id.date_picker_bottom_sheet_date)
        hourPicker = rootView.findViewById(R.id.date_picker_bottom_sheet_time)

        departureAtButton = rootView.findViewById(R.id.date_picker_bottom_sheet_departure)
        arrivalAtButton = rootView.findViewById(R.id.date_picker_bottom_sheet_arrival)

        validateButton = rootView.findViewById(R.id.date_picker_bottom_sheet_validate)

        val selectDepartureAtFun = DepartureAtSelector(this)

        // In departure-only mode the selection is forced to departure and both toggle buttons are
        // hidden, so the mode cannot be changed.
        if (showDepartureOnly) {
            selectDepartureAtFun(true)
            departureAtButton.visibility = View.GONE
            arrivalAtButton.visibility = View.GONE
        } else {
            selectDepartureAtFun(selectDepartureAt)
            departureAtButton.setOnClickListener(DepartureClickListener(selectDepartureAtFun))
            arrivalAtButton.setOnClickListener(ArrivalClickListener(selectDepartureAtFun))
        }

        //hour picker
        hourPicker.setIs24HourView(true)
        // Blocks focus on the inner fields, so values change only by scrolling and not by keyboard
        // entry.
        hourPicker.descendantFocusability = TimePicker.FOCUS_BLOCK_DESCENDANTS
        val time: LocalDateTime = travelTime ?: LocalDateTime.now()

        // The hour and minute setters exist from API 23. Older devices use the deprecated
        // currentHour and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hourPicker.hour = time.hourOfDay
            hourPicker.minute = time.minuteOfHour
        } else {
            @Suppress("DEPRECATION") hourPicker.currentHour = time.hourOfDay
            @Suppress("DEPRECATION") hourPicker.currentMinute = time.minuteOfHour
        }

        // Defaults to now, so without a travel time the entry for today, index 0, is the one
        // matched below.
        val travelCalendar = Calendar.getInstance()
        travelTime?.apply {
            travelCalendar.time = travelTime.toDate()
        }

        //day picker
        dayPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Index i means i days after today, giving 90 entries from 0 to 89. Wrapping is off, so
        // the wheel stops at both ends.
        dayPicker.maxValue = 89
        dayPicker.minValue = 0
        dayPicker.wrapSelectorWheel = false
        val days = LinkedList<String>()
        for (i in 0..89) {
            // Each entry gets a fresh Calendar, so the year rolls over correctly. For example, i=1
            // on December 31 gives year+1 and day-of-year 1.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, i)
            val date = LocalDate.ofYearDay(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.DAY_OF_YEAR)
            )
            val dayString = when {
                date == null -> ""
                else -> {
                    val today = LocalDate.now()
                    when {
                        date.isEqual(today) -> {
                            requireContext().getString(R.string.Common_Today)
                        }
                        // Subtracting one day from the entry's date gives today only for tomorrow.
                        // For example, an entry on the 2nd with today the 1st.
                        date.minusDays(1).isEqual(today) -> {
                            requireContext().getString(R.string.Common_Tomorrow)
                        }
                        date.plusDays(1).isEqual(today) -> {
                            requireContext().getString(R.string.Common_Yesterday)
                        }
                        else -> {
                            val formatter: DateTimeFormatter =
                                DateTimeFormatter.ofPattern(requireContext().getString(R.string.ds_format_date_short))
                            date.format(formatter)
                        }
                    }
                }
            }
            days.add(dayString)
            // If the travel time falls outside the 90-day window, nothing matches and the picker
            // keeps its current value.
            if (calendar.isSameDay(travelCalendar)) {
                dayPicker.value = i
            }
        }

        // The array length must equal maxValue - minValue + 1, which is 90, and the loop adds
        // exactly one label per index.
        dayPicker.displayedValues = days.toTypedArray()

        validateButton.setOnClickListener(ValidateClickListener(this))

        val onShowListener = DialogShowListener.INSTANCE

        // The show listener is set only when the fragment currently has a dialog.
        dialog?.run {
            setOnShowListener(onShowListener)
        }

        rootView.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(this))
    }

    /***
     * Builds the travel date from today plus the selected day offset, with the selected hour and minute.
     */
    internal fun buildChosenDate(): LocalDateTime {
        // The offset is added to the date at the moment of this call, not to the date the labels
        // were built from.
        val chosenDay = Calendar.getInstance()
        chosenDay.add(Calendar.DAY_OF_YEAR, dayPicker.value)
        // Calendar.MONTH is zero-based and Joda months run 1 to 12, so March (2) becomes 3.
        // Seconds and milliseconds stay as they are now.
        val date = LocalDateTime.now()
            .withYear(chosenDay.get(Calendar.YEAR))
            .withMonthOfYear(chosenDay.get(Calendar.MONTH) + 1)
            .withDayOfMonth(chosenDay.get(Calendar.DAY_OF_MONTH))
        // Same API split as in onViewCreated: the hour and minute getters on API 23 and up, and
        // the deprecated ones below that.
        val travelDate: LocalDateTime = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            date.withHourOfDay(hourPicker.hour)
                .withMinuteOfHour(hourPicker.minute)
        } else {
            @Suppress("DEPRECATION")
            date.withHourOfDay(hourPicker.currentHour)
                .withMinuteOfHour(hourPicker.currentMinute)
        }
        return travelDate
    }
}
