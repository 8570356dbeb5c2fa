/*
 * Drives voice search on the home screen under Robolectric against a local backend server. speak
 * builds the booking activity, clicks the microphone and checks that a speech-recognition request
 * was started. It then answers that request with one heard phrase and returns the booking
 * fragment. Because the stations fill in asynchronously, await polls the main looper until a
 * condition holds or 20 seconds pass. A recognized trip must fill origin and destination, and a
 * phrase naming nothing must leave the origin hint and toast what was heard.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import com.velbemex.feature.aftersale.consultation.addticket.input.StubOrders
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.Intents
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/**
 * Voice search: the search form's microphone asks the recognizer; what it heard goes
 * to the voice service that voice_server_url names, and the stations it found fill the form.
 */
@RunWith(RobolectricTestRunner::class)
class VoiceCommandTest {

    /**
     * Read once per test instance, and used for the strings and the home intent.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started before each test and stopped after it.
     */
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        StubOrders.online()
        // What the app's start does (InitTaskProvider): the station labels of the device's language.
        StationService.removeStation(Locale.getDefault().language)
        // Granting these on the application shadow makes the location permission checks report
        // granted while the home screen is set up.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After fun stop() = server.stop()

    @Test
    fun spokenTripFillsTheSearchForm() {
        val form = speak("de Marseille à Lyon demain")
        val destination = label(form, R.id.booking_destination_station)
        // Only the destination label is polled; the origin is read right after with no wait of its
        // own.
        await { destination.text.contains("Lyon") }

        assertEquals("Marseille Saint-Charles", label(form, R.id.booking_origin_station).text.toString())
        assertEquals("Lyon Part-Dieu", destination.text.toString())
    }

    @Test
    fun speechNamingNoStationNorDayLeavesTheFormAndSaysWhatWasHeard() {
        val form = speak("bonjour")
        // Waits until some toast exists, since the answer for an unknown phrase comes back
        // asynchronously.
        await { ShadowToast.getTextOfLatestToast() != null }

        // The toast joins the unknown-command string, " : " and the heard text. For "bonjour" that
        // gives the resource text followed by " : bonjour".
        assertEquals(app.getString(R.string.voice_commande_unknown) + " : bonjour", ShadowToast.getTextOfLatestToast())
        // The origin still shows its hint, so the form was left untouched.
        assertEquals(app.getString(R.string.booking_origin_hint), label(form, R.id.booking_origin_station).text.toString())
    }

    /** The home's search form; its microphone button, and the recognizer answering with what it heard. */
    private fun speak(heard: String): BookingFragment {
        val activity = Robolectric.buildActivity(BookingActivity::class.java, Intents.home(app)).setup().get()
        activity.findViewById<View>(R.id.voice_command_btn)!!.performClick()
        // The click only records the request. receiveResult then hands the activity a RESULT_OK
        // answer whose EXTRA_RESULTS list holds the one heard phrase.
        val asked = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(heard)))
        // The cast fails the test if no fragment carries the tag "BOOKING_FRAGMENT".
        return activity.supportFragmentManager.findFragmentByTag("BOOKING_FRAGMENT") as BookingFragment
    }

    /**
     * Each station field holds its own station_label, so the search starts from the field's view
     * to pick the right one.
     */
    private fun label(form: BookingFragment, field: Int) =
        form.view!!.findViewById<View>(field)!!.findViewById<TextView>(R.id.station_label)!!

    /**
     * Runs until done() holds or 20 s of wall-clock time pass. Each round advances the main looper
     * by 50 ms of its clock and then sleeps 20 ms, so at most about a thousand rounds run. On
     * timeout it returns silently, and the assertions after it report the failure.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }
}
