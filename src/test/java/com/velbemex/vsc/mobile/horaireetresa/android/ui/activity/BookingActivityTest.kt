/*
 * Robolectric tests of the search form, each run against a backend server started before it and
 * stopped after it. Two tests drive the app from the home start through the user helper and its
 * taps. The others build BookingActivity from the startup intent in openSearch, then read the
 * booking fragment's station fields through field and error. A search only opens when both
 * stations are set and they differ; otherwise the fields carry error texts and no activity starts.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import app.batch.api.TrackingConsent
import app.res.ResourceIds
import app.res.StringRes
import kotlinx.coroutines.runBlocking
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.velbemex.core.ui.components.dateselector.VerticalDatesBlock
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.OldChainBooking
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.WriteStatus
import com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment.BookingFragment
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.StationRelativeLayout
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.StartupIntents
import java.util.Date
import org.junit.After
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import start.ServiceBindingShadow
import start.User

/** The search form that the start opens once the onboarding is done. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class BookingActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        // Called once the server is up, so every test starts with both set.
        OldChainBooking.online()
    }

    @After fun stop() = server.stop()

    /**
     * From the start: both stations chosen through the pickers, a day, the search lists that day's trains from
     * 06:00; back on the form, a picker opened with the other station set lists the search just made.
     */
    @Test
    fun stationsPickedAndADayChosenSearchListsTheTrains() {
        val user = User.home()
        // Any dialog still showing from an earlier start fails the test before the form is
        // checked.
        assertTrue("a dialog is left over", ShadowDialog.getShownDialogs().none { it.isShowing })
        // The bar's title reads white on its primary bar, over the offers' default picture.
        val bar = user.activity()!!.findViewById<android.view.ViewGroup>(R.id.ab_default)
        // single() fails unless the bar holds exactly one TextView child, so adding a text to the
        // bar breaks this check.
        assertEquals(android.graphics.Color.WHITE, (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<android.widget.TextView>().single().currentTextColor)
        assertTrue(user.activity()!!.findViewById<android.widget.ImageView>(R.id.placeholderBackground).drawable != null)

        // The search leaves the user on the outward proposals, whose header names both stations.
        TapBooking.search(user)
        assertTrue(user.activity() is OutwardProposalsActivity)
        assertTrue(user.shows("Paris Montparnasse - Bordeaux Saint-Jean"))

        // Back returns to the form, where tapping the chosen origin opens the station picker.
        user.back().tap("Paris Montparnasse")
        assertTrue(user.activity() is StationAutoCompletionActivity)
        // The recent search is listed as origin→destination, with no spaces around the arrow.
        assertTrue(user.texts().toString(), user.shows("Paris Montparnasse→Bordeaux Saint-Jean"))
    }

    /** From the start, the station picker offers to turn geolocation on; its tap asks for the device's location. */
    @Test
    fun thePickersGeolocationPromptAsksForTheLocation() {
        // Read from resources, so the test follows the label's current translation.
        val enable = app.getString(R.string.autocomplete_geoloc_enable)
        val user = User.home().tap("Gare de départ")
        assertTrue(user.texts().toString(), user.showsReadable(enable))
        user.tap(enable)
        // The safe calls turn a missing permission request into null, which fails the comparison
        // instead of throwing.
        assertEquals(android.Manifest.permission.ACCESS_FINE_LOCATION,
            shadowOf(user.activity()).lastRequestedPermission?.requestedPermissions?.first())
    }

    @Test
    fun searchWithAMissingOrRepeatedStationMarksTheFieldAndOpensNothing() {
        val activity = openSearch()
        val search = activity.findViewById<View>(R.id.search_button)!!
        // With no station set, one click marks both fields with the same error.
        search.performClick()
        assertEquals(app.getString(R.string.booking_station_error), error(field(activity, R.id.booking_origin_station)))
        assertEquals(app.getString(R.string.booking_station_error), error(field(activity, R.id.booking_destination_station)))
        assertNull(shadowOf(activity).nextStartedActivity)

        val form = activity.supportFragmentManager.findFragmentByTag("BOOKING_FRAGMENT") as BookingFragment
        // The same code on both sides; only the destination field gets the same-station error.
        form.setOriginStation(station("FRPNO", "Paris Nord"))
        form.setDestinationStation(station("FRPNO", "Paris Nord"))
        search.performClick()
        assertEquals(app.getString(R.string.booking_station_same_error), error(field(activity, R.id.booking_destination_station)))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The form's vertical dates block shows the outward day in its top selector, the return's in the one below. */
    @Test
    fun theVerticalDatesBlockShowsTheOutwardOnTop() {
        val block = VerticalDatesBlock(openSearch())
        // Today as the first argument, null for the second.
        block.setupDates(Date(), null, false, null)
        val top = block.findViewById<View>(ResourceIds.departureDateSelector)
        assertTrue(texts(top).contains(app.getString(StringRes.outward_date_title)))
    }

    /**
     * Depth-first, it gathers the text of every TextView below v, hidden ones included.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Onboarding done (consent given, market chosen, new features seen once), the start's own intent opens the search. */
    private fun openSearch(): BookingActivity {
        runBlocking { TrackingConsent.agreeToAll() }
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        // This first resolve comes before the synchro state is set; only the second resolve's
        // result is checked.
        StartupIntents.resolveStartupIntent(app, null)
        AppPreferences2.setSynchroState(WriteStatus.OK)
        val home = StartupIntents.resolveStartupIntent(app, null)
        assertEquals(BookingActivity::class.java.name, home.component!!.className)
        val activity = Robolectric.buildActivity(BookingActivity::class.java, home).setup().get()
        // Running the main looper's posted work lets the fragment's views exist before a test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun field(activity: BookingActivity, id: Int): StationRelativeLayout {
        val form = activity.supportFragmentManager.findFragmentByTag("BOOKING_FRAGMENT") as BookingFragment
        // view!! throws if the fragment has no view yet, which is why openSearch idles the looper
        // first.
        return form.view!!.findViewById(id)!!
    }

    /**
     * Null when the field shows no error, so a missing error fails assertEquals against the
     * expected text.
     */
    private fun error(field: StationRelativeLayout) =
        field.findViewById<TextInputLayout>(R.id.station_label_text_input_layout)!!.error?.toString()

    /**
     * A station with only its code and label set, enough for the form's checks.
     */
    private fun station(code: String, label: String) = Station().apply { codeRR = code; this.label = label }
}
