package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import app.batch.api.TrackingConsent
import kotlinx.coroutines.runBlocking
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.WriteStatus
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BookingFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationRelativeLayout
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.StartupIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 3: the search form that the start opens once the onboarding is done. */
@RunWith(RobolectricTestRunner::class)
class BookingActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startOpensTheSearchFormWhoseStationPickersAndSearchBuildTheOutwardProposals() {
        val activity = openSearch()
        val origin = field(activity, R.id.booking_origin_station)
        assertEquals(app.getString(R.string.booking_origin_hint), origin.findViewById<TextView>(R.id.station_label)!!.text.toString())
        assertNotNull(field(activity, R.id.booking_destination_station))
        assertNotNull(activity.findViewById<View>(R.id.search_button))

        // The origin field opens the station picker; its answer fills the field and opens the picker for the destination.
        origin.findViewById<View>(R.id.station_label)!!.performClick()
        val originPicker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StationAutoCompletionActivity::class.java.name, originPicker.intent.component!!.className)
        shadowOf(activity).receiveResult(originPicker.intent, Activity.RESULT_OK, picked("ORIGIN", station("FRPNO", "Paris Nord")))
        val destinationPicker = shadowOf(activity).nextStartedActivityForResult
        assertEquals("DESTINATION", destinationPicker.intent.getStringExtra("END_POINT"))
        shadowOf(activity).receiveResult(destinationPicker.intent, Activity.RESULT_OK, picked("DESTINATION", station("FRLIL", "Lille Europe")))
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.search_button)!!.performClick()
        val proposals = shadowOf(activity).nextStartedActivity
        assertEquals(OutwardProposalsActivity::class.java.name, proposals.component!!.className)
        val wishes = proposals.getSerializableExtra("INTENT_KEY_WISHES") as UserWishes
        assertEquals("FRPNO", wishes.origin.codeRR)
        assertEquals("FRLIL", wishes.destination.codeRR)
    }

    @Test
    fun searchWithAMissingOrRepeatedStationMarksTheFieldAndOpensNothing() {
        val activity = openSearch()
        val search = activity.findViewById<View>(R.id.search_button)!!
        search.performClick()
        assertEquals(app.getString(R.string.booking_station_error), error(field(activity, R.id.booking_origin_station)))
        assertEquals(app.getString(R.string.booking_station_error), error(field(activity, R.id.booking_destination_station)))
        assertNull(shadowOf(activity).nextStartedActivity)

        val form = activity.supportFragmentManager.findFragmentByTag("BOOKING_FRAGMENT") as BookingFragment
        form.setOriginStation(station("FRPNO", "Paris Nord"))
        form.setDestinationStation(station("FRPNO", "Paris Nord"))
        search.performClick()
        assertEquals(app.getString(R.string.booking_station_same_error), error(field(activity, R.id.booking_destination_station)))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** Onboarding done (consent given, market chosen, new features seen once), the start's own intent opens the search. */
    private fun openSearch(): BookingActivity {
        runBlocking { TrackingConsent.agreeToAll() }
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        StartupIntents.resolveStartupIntent(app, null)
        AppPreferences2.setSynchroState(WriteStatus.OK)
        val home = StartupIntents.resolveStartupIntent(app, null)
        assertEquals(BookingActivity::class.java.name, home.component!!.className)
        val activity = Robolectric.buildActivity(BookingActivity::class.java, home).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun field(activity: BookingActivity, id: Int): StationRelativeLayout {
        val form = activity.supportFragmentManager.findFragmentByTag("BOOKING_FRAGMENT") as BookingFragment
        return form.view!!.findViewById(id)!!
    }

    private fun error(field: StationRelativeLayout) =
        field.findViewById<TextInputLayout>(R.id.station_label_text_input_layout)!!.error?.toString()

    private fun picked(endPoint: String, station: Station) = Intent().putExtra("END_POINT", endPoint).putExtra("STATION", station)

    private fun station(code: String, label: String) = Station().apply { codeRR = code; this.label = label }
}
