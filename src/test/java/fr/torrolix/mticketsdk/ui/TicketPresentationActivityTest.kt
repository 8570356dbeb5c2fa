/*
 * Robolectric tests that start TicketPresentationActivity from an intent carrying a ticket, either
 * as a JSON string under "json" or as a signed token under "token". ticket() writes times as epoch
 * seconds in strings, relative to now, so one helper gives either a running or an expired ticket.
 * open() takes the activity to resumed and drains the main looper, while create() stops after
 * onCreate for the inputs on which the activity finishes at once. The checks cover the fields
 * shown, the expired panel, the QR side and back, and the result code for each kind of bad input.
 */
package fr.torrolix.mticketsdk.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import fr.torrolix.mticketsdk.R
import fr.torrolix.mticketsdk.ui.ticketpresentation.TicketQRFragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

/**
 * The ticket screen shows the ticket it is given, and closes with a code saying why.
 */
@RunWith(RobolectricTestRunner::class)
class TicketPresentationActivityTest {

    /**
     * In seconds, like the ticket's time fields. It is captured once per instance, and JUnit makes
     * a new instance for each test.
     */
    private val now = System.currentTimeMillis() / 1000

    /**
     * tst and vst lie one hour and one minute in the past, so only periodEnd and validationEnd
     * decide whether the ticket is expired. The two colours are given without and with a leading
     * #.
     */
    private fun ticket(periodEnd: Long, validationEnd: Long) = JSONObject()
        .put("ina", "Pass Jour")
        .put("tcd", "AB-12-CD")
        .put("oon", "Nantes")
        .put("odn", "Angers")
        .put("ntz", "Europe/Paris")
        .put("cls", JSONArray().put("FF0000").put("#00FF00"))
        .put("tst", (now - 3600).toString())
        .put("tnd", periodEnd.toString())
        .put("vst", (now - 60).toString())
        .put("vnd", validationEnd.toString())
        .toString()

    private fun intent(extras: Intent.() -> Unit) =
        Intent(RuntimeEnvironment.getApplication(), TicketPresentationActivity::class.java).apply(extras)

    private fun open(extras: Intent.() -> Unit): TicketPresentationActivity {
        val activity = Robolectric.buildActivity(TicketPresentationActivity::class.java, intent(extras)).setup().get()
        // Work posted during setup runs only once the paused main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** An activity that finishes in onCreate goes no further, as on a device. */
    private fun create(extras: Intent.() -> Unit): TicketPresentationActivity =
        Robolectric.buildActivity(TicketPresentationActivity::class.java, intent(extras)).create().get()

    private fun TicketPresentationActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Uses the default locale's short date style in the same zone as the ticket's ntz, so the
     * expected text follows whatever locale the test runs in.
     */
    private fun date(seconds: Long) = DateFormat.getDateInstance(DateFormat.SHORT)
        .apply { timeZone = TimeZone.getTimeZone("Europe/Paris") }.format(Date(seconds * 1000))

    @Test
    fun showsTheTicketItIsGiven() {
        val activity = open { putExtra("json", ticket(now + 7200, now + 1800)) }

        assertEquals("Pass Jour", activity.text(R.id.txt_product_name))
        assertEquals("Nantes", activity.text(R.id.tv_od_start))
        assertEquals("Angers", activity.text(R.id.tv_od_end))
        assertEquals("AB-12-CD", activity.text(R.id.txt_ticket_code))
        // The spoken form of the code has spaces where the displayed code has dashes.
        assertEquals("AB 12 CD", activity.findViewById<TextView>(R.id.txt_ticket_code).contentDescription)
        assertEquals(date(now - 3600), activity.text(R.id.txt_period_start_date))
        // The validation end shown is vnd, now + 1800, and not the later period end of now + 7200.
        assertEquals(date(now + 1800), activity.text(R.id.txt_validation_end_date))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.container_expired).visibility)
    }

    @Test
    fun anExpiredTicketShowsItsExpiredPanel() {
        // Both ends have already passed, 60 and 30 seconds ago.
        val activity = open { putExtra("json", ticket(now - 60, now - 30)) }

        assertEquals("Pass Jour", activity.text(R.id.txt_product_name))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_expired).visibility)
    }

    @Test
    fun theSwitchOpensTheQrSideAndBackReturns() {
        val activity = open { putExtra("json", ticket(now + 7200, now + 1800)) }

        activity.findViewById<View>(R.id.btn_switch).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The QR side is a fragment added under its class's simple name as its tag.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag(TicketQRFragment::class.java.simpleName))
        assertEquals("AB-12-CD", activity.text(R.id.txt_ticket_code))

        activity.findViewById<View>(R.id.btn_back).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Back leaves the fragment back stack empty, which shows the QR fragment had been pushed
        // onto it.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun closesWithTheCodeOfAMissingOrInvalidTicket() {
        // An intent with no extras at all gives ERROR_EMPTY_PARAMETER.
        val empty = create { }
        assertTrue(empty.isFinishing)
        assertEquals(TicketPresentationActivity.ResultCode.ERROR_EMPTY_PARAMETER.code, shadowOf(empty).resultCode)

        // A token that does not verify, and no JSON to fall back on.
        val invalid = create { putExtra("token", "eyJhbGciOiJSUzI1NiJ9.eyJ0Y2QiOiJYIn0.c2ln") }
        assertTrue(invalid.isFinishing)
        // A token that is present but fails verification gives ERROR_INVALID_PARAMETER, which is
        // distinct from the empty case.
        assertEquals(TicketPresentationActivity.ResultCode.ERROR_INVALID_PARAMETER.code, shadowOf(invalid).resultCode)
    }
}
