/*
 * Drives JourneyDateSelectionActivity under Robolectric, from the intent built by createIntent to
 * the result it sets on confirm. Before each test, the tracking consent is set up as at
 * application start. Each test builds the activity, idles the main looper so posted work runs,
 * then taps a calendar cell or recreates the screen. It then presses confirm and reads the
 * "outwardDate" and "inwardDate" Calendar extras of the result.
 */
package com.velbemex.core.ui.activity.datepickers

import android.app.Activity
import android.os.Looper
import android.view.View
import app.batch.api.ConfigSource
import app.batch.api.TrackingConsent
import app.res.ResourceIds
import android.view.ViewGroup
import com.squareup.timessquare.CalendarCellView
import com.squareup.timessquare.CalendarPickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** The journey date picker hands back the day chosen on its calendar. */
@RunWith(RobolectricTestRunner::class)
class JourneyDateSelectionActivityTest {

    @Before
    fun setUp() {
        // What the application does at start-up: the consent that click tracking waits for.
        TrackingConsent.init(RuntimeEnvironment.getApplication(), "api-key", Locale.FRANCE, null, false, object : ConfigSource {
            // Tracking is reported as disabled.
            override val isEnabled = false
            override val id = "consent-id"
            override val name = "adjust-token"
        })
    }

    /**
     * Today plus the given days, at the given hour with minutes, seconds and milliseconds zeroed;
     * for example, daysFromNow(2, 10) is two days ahead at 10:00:00.000.
     */
    private fun daysFromNow(days: Int, hour: Int): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, days)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    /** Taps the calendar cell of the given day, as a user would. */
    private fun tapDay(view: View, day: Calendar) {
        // Gathers every calendar cell by walking the view tree depth first from the given view.
        val cells = mutableListOf<CalendarCellView>()
        fun collect(v: View) {
            if (v is CalendarCellView) cells += v
            if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(view)
        val cell = cells.first { cell ->
            val date = cell.tag?.let { tag -> tag.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(tag) } as Date?
            val cal = Calendar.getInstance().apply { time = date ?: return@first false }
            // The match uses year and day of year, so the hour of the given day plays no part;
            // first throws NoSuchElementException if no shown cell has that day.
            cal.get(Calendar.YEAR) == day.get(Calendar.YEAR) && cal.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
        }
        // performClick returns true only if a click listener handled the tap.
        assertTrue(cell.performClick())
    }

    @Test
    fun theDayPickedOnTheCalendarIsReturnedWhenConfirmed() {
        // One-way mode with the outward date two days ahead at 10:00 and no inward date.
        val intent = JourneyDateSelectionActivity.createIntent(
            RuntimeEnvironment.getApplication(),
            JourneyDateSelectionActivity.SelectionMode.FROM_OUTWARD_SIMPLE_OUTWARD,
            daysFromNow(2, 10),
            null,
            true
        )
        val activity = Robolectric.buildActivity(JourneyDateSelectionActivity::class.java, intent).setup().get()
        // Idled so the calendar's posted layout work is done before its cells are searched.
        shadowOf(Looper.getMainLooper()).idle()

        // Five days ahead; hour 0 is used because only the day is matched.
        val picked = daysFromNow(5, 0)
        val calendar = activity.findViewById<CalendarPickerView>(ResourceIds.calendarDialogPicker)
        tapDay(calendar, picked)
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(app.ui.R.id.time_picker_confirm).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // Only the day of year is compared with the picked day.
        val outward = result.getSerializableExtra("outwardDate") as Calendar
        assertEquals(picked.get(Calendar.DAY_OF_YEAR), outward.get(Calendar.DAY_OF_YEAR))
        // A day other than today starts at 06:00.
        assertEquals(6, outward.get(Calendar.HOUR_OF_DAY))
        // The one-way mode returns no inward date.
        assertNull(result.getSerializableExtra("inwardDate"))
    }

    /** The screen recreated, as on a configuration change, keeps the hours of both dates. */
    @Test
    fun theHoursSurviveTheScreensRecreation() {
        // Round trip with an outward date at 10:00 and an inward date at 17:00, so each hour can
        // be told apart after recreation.
        val intent = JourneyDateSelectionActivity.createIntent(
            RuntimeEnvironment.getApplication(),
            JourneyDateSelectionActivity.SelectionMode.FROM_OUTWARD_ROUND_TRIP,
            daysFromNow(2, 10),
            daysFromNow(4, 17),
            true
        )
        val controller = Robolectric.buildActivity(JourneyDateSelectionActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate destroys the activity and builds a new one, so the activity has to be fetched
        // from the controller after this call.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = controller.get()
        activity.findViewById<View>(app.ui.R.id.time_picker_confirm).performClick()
        val result = shadowOf(activity).resultIntent
        val outward = result.getSerializableExtra("outwardDate") as Calendar
        val inward = result.getSerializableExtra("inwardDate") as Calendar
        // Both hours come back as given, 10 and 17, rather than the 06:00 that a newly picked day
        // gets.
        assertEquals(10, outward.get(Calendar.HOUR_OF_DAY))
        assertEquals(17, inward.get(Calendar.HOUR_OF_DAY))
    }
}
