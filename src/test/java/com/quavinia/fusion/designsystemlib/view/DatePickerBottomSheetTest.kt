/*
 * Drives the date-picker bottom sheet inside a Robolectric activity and checks, through the views
 * it inflates, which day, time and search type it preselects and what it reports to its listener
 * on validate. Each test builds a sheet with newInstance and hands it to show, which attaches a
 * listener that appends each report to chosen and then runs the main looper so the fragment's view
 * exists. The test then reads or clicks views by id. JUnit makes a new instance per test, so
 * chosen starts empty each time and single() checks for exactly one report.
 */
package com.quavinia.fusion.designsystemlib.view

import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import com.quavinia.fusion.designsystemlib.R
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The date-picker bottom sheet: 90 days from today, a 24-hour time, departure or arrival. */
@RunWith(RobolectricTestRunner::class)
class DatePickerBottomSheetTest {

    /**
     * Holds every onTravelDateChosen call in order; single() fails if validate reported nothing or
     * reported more than once.
     */
    private val chosen = mutableListOf<Pair<LocalDateTime, DatePickerBottomSheet.SearchType>>()

    /**
     * The fragment transaction started by show only runs when the main looper is idled, so without
     * the idle() call requireView would throw because the view is not created yet.
     */
    private fun show(sheet: DatePickerBottomSheet): View {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        sheet.listener = object : DatePickerBottomSheet.Listener {
            override fun onTravelDateChosen(date: LocalDateTime, searchType: DatePickerBottomSheet.SearchType) {
                chosen += date to searchType
            }

            override fun onBottomSheetDisplayed() = Unit
        }
        sheet.show(activity.supportFragmentManager, DatePickerBottomSheet.TAG)
        shadowOf(Looper.getMainLooper()).idle()
        return sheet.requireView()
    }

    @Test
    fun preselectsTheTravelDayAndTimeAndReportsTheChoiceOnValidate() {
        // Two days ahead at 14:30: in a day picker whose index 0 is today, this day is index 2.
        val travel = LocalDate.now().plusDays(2).toLocalDateTime(org.joda.time.LocalTime(14, 30))
        val sheet = DatePickerBottomSheet.newInstance(travel, selectDepartureAt = false)
        val view = show(sheet)

        val days = view.findViewById<NumberPicker>(R.id.date_picker_bottom_sheet_date)
        // The value counts days from today (today + 2 gives 2), and the 90 entries cover indices 0
        // to 89.
        assertEquals(2, days.value)
        assertEquals(90, days.displayedValues.size)
        assertEquals("Aujourd'hui", days.displayedValues[0])
        assertEquals("Demain", days.displayedValues[1])
        val time = view.findViewById<TimePicker>(R.id.date_picker_bottom_sheet_time)
        assertEquals(14, time.hour)
        assertEquals(30, time.minute)
        // selectDepartureAt = false preselects the arrival toggle and leaves departure unselected.
        assertTrue(view.findViewById<View>(R.id.date_picker_bottom_sheet_arrival).isSelected)
        assertFalse(view.findViewById<View>(R.id.date_picker_bottom_sheet_departure).isSelected)

        // Validate reports the picked day combined with the picker's hour and minute, and the type
        // of the selected toggle.
        view.findViewById<View>(R.id.date_picker_bottom_sheet_validate).performClick()

        val (date, type) = chosen.single()
        assertEquals(DatePickerBottomSheet.SearchType.ARRIVAL, type)
        assertEquals(travel.toLocalDate(), date.toLocalDate())
        assertEquals(14, date.hourOfDay)
        assertEquals(30, date.minuteOfHour)
    }

    @Test
    fun theToggleButtonsChooseBetweenDepartureAndArrival() {
        // With no arguments the sheet starts on departure and today, as the assertions below
        // expect.
        val view = show(DatePickerBottomSheet.newInstance())
        val departure = view.findViewById<View>(R.id.date_picker_bottom_sheet_departure)
        val arrival = view.findViewById<View>(R.id.date_picker_bottom_sheet_arrival)
        assertTrue(departure.isSelected)

        arrival.performClick()
        assertTrue(arrival.isSelected)
        assertFalse(departure.isSelected)
        // Departure is clicked again after arrival, so the reported type follows the last toggle
        // clicked.
        departure.performClick()
        view.findViewById<View>(R.id.date_picker_bottom_sheet_validate).performClick()

        assertEquals(DatePickerBottomSheet.SearchType.DEPARTURE, chosen.single().second)
        assertEquals(LocalDate.now(), chosen.single().first.toLocalDate())
    }

    @Test
    fun departureOnlyHidesTheTogglesAndATravelDayOutsideTheWindowKeepsToday() {
        // 120 days lies past the last index, 89, so the picker falls back to index 0, which is
        // today.
        val travel = LocalDateTime.now().plusDays(120)
        val view = show(DatePickerBottomSheet.newInstance(travel, selectDepartureAt = false, departureAtOnly = true))

        assertEquals(View.GONE, view.findViewById<View>(R.id.date_picker_bottom_sheet_departure).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.date_picker_bottom_sheet_arrival).visibility)
        assertEquals(0, view.findViewById<NumberPicker>(R.id.date_picker_bottom_sheet_date).value)
        view.findViewById<View>(R.id.date_picker_bottom_sheet_validate).performClick()

        // departureAtOnly reports DEPARTURE even though selectDepartureAt = false asked for
        // arrival.
        assertEquals(DatePickerBottomSheet.SearchType.DEPARTURE, chosen.single().second)
        assertEquals(LocalDate.now(), chosen.single().first.toLocalDate())
    }
}
