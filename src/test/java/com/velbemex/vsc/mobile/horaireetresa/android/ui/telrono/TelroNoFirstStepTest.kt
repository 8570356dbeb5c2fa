/*
 * Robolectric tests of TelroNoCreateFirstStepActivity, each opened from a detail intent that
 * carries a TelroNo built here. station and schedules fill the fields that alert sets, and open
 * builds and resumes the screen for that alert. Each test therefore changes only the fields it
 * checks. Tests that press continue run inside a LoggedInAccount use block. They then read the
 * alert from the next started intent, or check that no intent was started. Asynchronous checks
 * poll the main looper for up to 20 seconds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoDayOfWeek
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTimeSlotRange
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTravelSchedules
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.LoggedInAccount
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateFirstStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Locale

/** First step of an alert: the stored schedules it shows and the routes it refuses before the second step. */
@RunWith(RobolectricTestRunner::class)
class TelroNoFirstStepTest {

    private fun station(code: String, label: String) = Station().apply { codeRR = code; this.label = label }

    /**
     * The range takes a start hour and minute, then an end hour and minute: schedules(FRIDAY, 6,
     * 9) gives the slot shown as 06:00 - 09:00.
     */
    private fun schedules(day: TelroNoDayOfWeek, from: Int, to: Int) =
        TelroNoTravelSchedules(day).apply { timeSlotRange = TelroNoTimeSlotRange(from, 0, to, 0) }

    /**
     * setup runs the activity through create, start and resume before the view lookups.
     */
    private fun open(telroNo: TelroNo) = Robolectric.buildActivity(TelroNoCreateFirstStepActivity::class.java,
        NavigationIntents.openTelroNoDetail(RuntimeEnvironment.getApplication(), telroNo)).setup().get()

    /**
     * Baseline alert with no travelers and a Monday outward slot from 0 to 23 o'clock; tests
     * override fields with apply.
     */
    private fun alert(origin: Station, destination: Station) = TelroNo().apply {
        this.origin = origin
        this.destination = destination
        travelers = ArrayList()
        outwardSchedules = schedules(TelroNoDayOfWeek.MONDAY, 0, 23)
    }

    @Test
    fun eachLegsStoredTimeSlotIsShownOnItsOwnPicker() {
        // Round trip with a different day and hours for each leg, so each picker's text shows
        // which leg it was read from.
        val screen = open(alert(station("FRPLY", "Paris Gare de Lyon"), station("FRLPD", "Lyon Part-Dieu")).apply {
            isRoundTrip = true
            outwardSchedules = schedules(TelroNoDayOfWeek.FRIDAY, 6, 9)
            inwardSchedules = schedules(TelroNoDayOfWeek.SUNDAY, 18, 21)
        })
        fun text(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()
        assertEquals("06:00 - 09:00", text(R.id.fragment_cheap_alert_create_first_step_outward_time_selection))
        assertEquals("18:00 - 21:00", text(R.id.fragment_cheap_alert_create_first_step_inward_time_selection))
    }

    @Test
    fun aRouteToItsOwnStationOrWithoutTrainsGoesNoFurther() {
        LoggedInAccount().use {
            val paris = station("FRPLY", "Paris Gare de Lyon")
            // Two cases run on fresh screens: origin equal to destination, and a Rennes to
            // Strasbourg pair.
            for (telroNo in listOf(alert(paris, paris), alert(station("FRRNS", "Rennes"), station("FRSXB", "Strasbourg")))) {
                val screen = open(telroNo)
                val next = screen.findViewById<View>(R.id.fragment_cheap_alert_create_first_step_continue)!!
                next.performClick()
                val deadline = System.currentTimeMillis() + 20_000
                // The refusal may arrive asynchronously, so this waits up to 20 seconds for the
                // button to become disabled.
                while (next.isEnabled && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
                // The destination label in the message names the failing case.
                assertFalse(telroNo.destination.label, next.isEnabled)
                // No next screen may have been started.
                assertNull(shadowOf(screen).nextStartedActivity)
            }
        }
    }

    @Test
    fun choosingARoundTripAddsASundayInwardLegToTheAlert() {
        LoggedInAccount().use {
            val screen = open(alert(station("FRPLY", "Paris Gare de Lyon"), station("FRLPD", "Lyon Part-Dieu")))
            val inward = screen.findViewById<View>(R.id.fragment_cheap_alert_create_first_step_inward_schedules_container)!!
            // The inward block stays hidden until the round-trip choice is made.
            assertFalse(inward.isShown)
            screen.findViewById<View>(R.id.fragment_cheap_alert_create_first_step_roundtrip_yes)!!.performClick()
            assertTrue(inward.isShown)

            screen.findViewById<View>(R.id.fragment_cheap_alert_create_first_step_continue)!!.performClick()
            val alert = LoggedInAccount.next(screen).getSerializableExtra("INTENT_CHEAP_ALERT_KEY") as TelroNo
            assertTrue(alert.isRoundTrip)
            // alert() sets only the outward schedules, so this Sunday comes from the screen, not
            // from the test.
            assertEquals(TelroNoDayOfWeek.SUNDAY, alert.inwardSchedules.weekDay)
        }
    }

    @Test
    fun theTravelPeriodEndsOnTheLastDayOfItsLastMonth() {
        LoggedInAccount().use {
            val screen = open(alert(station("FRPLY", "Paris Gare de Lyon"), station("FRLPD", "Lyon Part-Dieu")))
            // The first upcoming month whose length differs from this month's.
            val now = Calendar.getInstance()
            // Each candidate is set to day 1 before months are added, so it lands on the first of
            // a later month whatever today's date. For example, if this month has 31 days and the
            // next has 30, last is the next month.
            val last = (1..11).map { (now.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, it) } }
                .first { it.getActualMaximum(Calendar.DAY_OF_MONTH) != now.getActualMaximum(Calendar.DAY_OF_MONTH) }
            // Built from the default locale's month names and the year, this is the suffix the
            // period text must end with.
            val label = DateFormatSymbols(Locale.getDefault()).months[last.get(Calendar.MONTH)] + " " + last.get(Calendar.YEAR)

            // The right thumb is dragged leftwards until the period ends with that month.
            val bar = screen.findViewById<View>(R.id.fragment_cheap_alert_create_first_step_travel_period_selector)!!
            val period = screen.findViewById<TextView>(R.id.fragment_cheap_alert_create_first_step_travel_period_selection)!!
            // Sends a touch at mid-height with down and event times 0; dispatchTouchEvent goes
            // through the bar's own touch handling.
            fun touch(action: Int, x: Float) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
            // The drag starts at the bar's last pixel column.
            var x = bar.width - 1f
            touch(MotionEvent.ACTION_DOWN, x)
            // Moves one pixel left per event. It stops once the text ends with the label or x
            // reaches 0, so it never drags past the bar's left edge.
            while (!period.text.endsWith(label) && x > 0) touch(MotionEvent.ACTION_MOVE, --x)
            touch(MotionEvent.ACTION_UP, x)
            assertTrue(period.text.toString(), period.text.endsWith(label))

            screen.findViewById<View>(R.id.fragment_cheap_alert_create_first_step_continue)!!.performClick()
            // The period's end is read from the alert passed on by continue.
            val end = (LoggedInAccount.next(screen).getSerializableExtra("INTENT_CHEAP_ALERT_KEY") as TelroNo).outwardSchedules.dateRange.end
            val day = Calendar.getInstance().apply { time = end }
            // Compares year, zero-based month and day, and the day must be the chosen month's
            // last. Because that month's length differs from the current month's, the current
            // month's last day would not match.
            assertEquals(listOf(last.get(Calendar.YEAR), last.get(Calendar.MONTH), last.getActualMaximum(Calendar.DAY_OF_MONTH)),
                listOf(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)))
        }
    }
}
