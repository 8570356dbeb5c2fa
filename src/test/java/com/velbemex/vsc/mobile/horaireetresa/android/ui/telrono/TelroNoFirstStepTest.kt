package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono

import android.os.Looper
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 12, first step of an alert: the stored schedules it shows and the routes it refuses before the second step. */
@RunWith(RobolectricTestRunner::class)
class TelroNoFirstStepTest {

    private fun station(code: String, label: String) = Station().apply { codeRR = code; this.label = label }

    private fun schedules(day: TelroNoDayOfWeek, from: Int, to: Int) =
        TelroNoTravelSchedules(day).apply { timeSlotRange = TelroNoTimeSlotRange(from, 0, to, 0) }

    private fun open(telroNo: TelroNo) = Robolectric.buildActivity(TelroNoCreateFirstStepActivity::class.java,
        NavigationIntents.openTelroNoDetail(RuntimeEnvironment.getApplication(), telroNo)).setup().get()

    private fun alert(origin: Station, destination: Station) = TelroNo().apply {
        this.origin = origin
        this.destination = destination
        travelers = ArrayList()
        outwardSchedules = schedules(TelroNoDayOfWeek.MONDAY, 0, 23)
    }

    @Test
    fun eachLegsStoredTimeSlotIsShownOnItsOwnPicker() {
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
            for (telroNo in listOf(alert(paris, paris), alert(station("FRRNS", "Rennes"), station("FRSXB", "Strasbourg")))) {
                val screen = open(telroNo)
                val next = screen.findViewById<View>(R.id.fragment_cheap_alert_create_first_step_continue)!!
                next.performClick()
                val deadline = System.currentTimeMillis() + 20_000
                while (next.isEnabled && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(50)
                }
                assertFalse(telroNo.destination.label, next.isEnabled)
                assertNull(shadowOf(screen).nextStartedActivity)
            }
        }
    }
}
