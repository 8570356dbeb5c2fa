/*
 * Base for calendar fragments. When the activity is created it reads the outward and inward dates
 * from the fragment arguments, then asks the subclass to build its calendar. It blanks the weekday
 * headers while touch exploration is on.
 */
package com.velbemex.core.ui.activity.datepickers

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.squareup.timessquare.CalendarPickerView
import app.ui.text.AccessibilityUtils
import java.util.Date

abstract class BaseCalendarFragment : Fragment() {

    /**
     * Runs after restoreDates, so implementations can read outwardDate and inwardDate.
     */
    abstract fun createCalendar(): CalendarPickerView.FluentInitializer

    protected var outwardDate: Date? = null
    protected var inwardDate: Date? = null

    /**
     * A null bundle or a missing key leaves the matching date null.
     */
    fun restoreDates(arguments: Bundle?) {
        outwardDate = arguments?.getSerializable("outwardDate") as Date?
        inwardDate = arguments?.getSerializable("inwardDate") as Date?
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        restoreDates(arguments)
        val initializer = createCalendar()
        // Blank labels while touch exploration is active
        if (AccessibilityUtils.isTouchExplorationActive(context)) {
            // Eight blank entries replace every short weekday label at once.
            initializer.setShortWeekdays(arrayOf("", "", "", "", "", "", "", ""))
        }
    }
}
