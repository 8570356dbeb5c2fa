package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult.TelroNoConsultActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateFirstStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateSecondStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.delete.TelroNoDeleteActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals.TelroNoProposalsInwardActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals.TelroNoProposalsOutwardActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.summary.TelroNoSummaryActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import start.ServiceBindingShadow
import start.User

/**
 * From the start, by taps: logged in from the home's drawer, the account home's bottom bar opens the alerts
 * tab, where a round-trip price alert is created in two steps (its stations, then its budget), listed, and opened
 * again; its results lead through its outward and return trains to their summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class TelroNoJobTest {

    private lateinit var backend: BackendServer

    @Before fun start() {
        backend = AccountTaps.startOnline()
    }

    @After fun stop() = backend.stop()

    /** The account's alerts as the server keeps them. */
    private fun alerts(email: String, password: String): List<JsonObject> {
        val token = AccountTaps.call("vmu/v1/authenticateOui", """{"login":"$email","password":"$password"}""").get("token").asString
        val c = URL(backend.baseUrl() + "vmx/vms/v1/alerts").openConnection() as HttpURLConnection
        c.setRequestProperty("x-vsc-token", token)
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.getAsJsonArray("alerts").map { it.asJsonObject }
    }

    private fun find(view: View, found: (View) -> Boolean): View? = when {
        !view.isShown -> null
        found(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), found) }
        else -> null
    }

    /** The relative luminance of a colour, as WCAG reckons it. */
    private fun luminance(color: Int): Double {
        fun channel(c: Int) = (c / 255.0).let { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
        return 0.2126 * channel(Color.red(color)) + 0.7152 * channel(Color.green(color)) + 0.0722 * channel(Color.blue(color))
    }

    /** Whether the bar's title and its "Aide", and the header's stations under them, read (reads), with no menu dot that does nothing. */
    private fun headerReads(user: User): Boolean = reads(user, listOf("Alert", "Aide", "Paris Montparnasse", "Rennes"))
        && user.activity().findViewById<View>(R.id.menu_action)?.isShown != true

    /**
     * Whether the given texts read on the screen as drawn: in each one's place, the
     * colour most unlike the ground it is drawn on (the colour most of that place shows) stands out from it by the
     * contrast that WCAG asks of text, 4.5:1 (white on white is 1:1).
     */
    private fun reads(user: User, shown: List<String>): Boolean {
        val root = user.activity().window.decorView
        val screen = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(screen))
        val texts = shown.map { text -> { v: View -> v is TextView && v.text.toString() == text } }
        return texts.all { which ->
            val view = find(root, which) ?: return false
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val colors = (at[0] until at[0] + view.width).flatMap { x -> (at[1] until at[1] + view.height).map { y -> screen.getPixel(x, y) } }
            val ground = luminance(colors.groupingBy { it }.eachCount().maxByOrNull { it.value }!!.key)
            colors.maxOf { c -> luminance(c).let { (maxOf(it, ground) + 0.05) / (minOf(it, ground) + 0.05) } } >= 4.5
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPriceAlertCreatedInTwoStepsIsListedAndOpens() {
        AccountTaps.account("lea@example.org", "Secret123", "Léa", "Morel")
        val user = AccountTaps.loginFromHome("lea@example.org", "Secret123")

        user.tap("Alertes").waitFor(TelroNoConsultActivity::class.java).tap("Create a price alert")
            .waitFor(TelroNoCreateFirstStepActivity::class.java)
            .tap("Gare de départ").type("Auto complete hint departure", "Montpar").tap("Paris Montparnasse")
            // A round trip (⇄): the alert watches a return too.
            .type("Auto complete hint arrival", "Renn").tap("Rennes").tap("⇄")
        // Its days, hours and period show no empty title.
        val form = user.activity().findViewById<View>(R.id.fragment_cheap_alert_create_first_step_continue).parent as View
        assertEquals(null, find(form) { it is TextView && it.text.isBlank() && it.height > 0 })
        user.tap("Fragment cheap alert create first step continue").waitFor(TelroNoCreateSecondStepActivity::class.java)
            // The second step offers a budget among the line's prices, with the alert's e-mail.
            .waitFor("lea@example.org").tap("Fragment cheap alert create second step continue")
            .waitFor(TelroNoConsultActivity::class.java).waitFor("Rennes")
        assertTrue(user.texts().toString(), user.texts().containsAll(listOf("Paris Montparnasse", "Rennes")))
        // The tab's list reads the alert's stations on its light page.
        assertTrue(reads(user, listOf("Paris Montparnasse", "Rennes")))

        // The server keeps the alert on the account.
        val alert = alerts("lea@example.org", "Secret123").single()
        assertEquals("FRPMO", alert.getAsJsonObject("departureStation").get("code").asString)
        assertEquals("FRRNS", alert.getAsJsonObject("arrivalStation").get("code").asString)
        assertEquals("lea@example.org", alert.getAsJsonObject("passenger").get("email").asString)

        // The listed alert opens on its stations.
        user.tap("Rennes").waitFor(TelroNoCreateFirstStepActivity::class.java)
        assertTrue(user.texts().toString(), user.texts().containsAll(listOf("Paris Montparnasse", "Rennes")))

        // The alert's results link (as its e-mail gives it) opens its trains.
        user.play("link https://www.travel.example/telrono_results/" + alert.get("id").asString)
            .waitFor(TelroNoProposalsOutwardActivity::class.java)
        val time = Regex("\\d\\d[:h]\\d\\d")
        val deadline = System.currentTimeMillis() + 20_000
        while (user.texts().none { time.containsMatchIn(it) } && System.currentTimeMillis() < deadline) user.settle()
        assertTrue(user.texts().toString(), user.texts().any { time.containsMatchIn(it) })
        // Its bar, and the header's stations under it, read over the header's picture.
        assertTrue(headerReads(user))

        // The first outward train, then the first return train, lead to their summary: the return train and the
        // total of both prices read under the outward one, the screen scrolled to them.
        val euros = Regex("\\d+,\\d\\d €")
        fun price(text: String) = text.removeSuffix(" €").replace(',', '.').toDouble()
        val outward = price(user.texts().first { euros.matches(it) })
        // A train's row opens on its tap, offering to choose it, over its journey read from departure to arrival.
        user.tap(user.texts().first { time.matches(it) })
        fun texts(v: View): List<TextView> = if (v is TextView) listOf(v)
            else if (v is ViewGroup && v.isShown) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        val journey = texts(user.activity().findViewById(R.id.cheap_alert_proposal_journey)).filter { it.isShown }
            .sortedBy { IntArray(2).also { at -> it.getLocationInWindow(at) }[1] }.map { it.text.toString() }
        assertEquals(journey.toString(), listOf("PARIS MONTPARNASSE", "RENNES"), journey.filter { it == "PARIS MONTPARNASSE" || it == "RENNES" })
        user.tap("Best price alert results choose outward").waitFor(TelroNoProposalsInwardActivity::class.java).waitFor("Best price alert results choose inward")
        assertTrue(headerReads(user))
        val back = user.texts().first { time.matches(it) }
        val inward = price(user.texts().first { euros.matches(it) })
        user.tap(back)
        user.tap("Best price alert results choose inward").waitFor(TelroNoSummaryActivity::class.java)
        val total = String.format(java.util.Locale.FRANCE, "%.2f €", outward + inward)
        for (text in listOf("RETOUR", back, "Pas de carte", total)) assertTrue(text, user.reveal(text).showsReadable(text))
        // The summary scrolls under its header, which stays under the bar.
        assertTrue(headerReads(user))
    }

    /**
     * Of two saved alerts, the one shown is deleted from its page with a reason, one ticked at a time: the list then holds
     * only the other and says so.
     */
    @Test
    fun anAlertIsDeletedFromItsPageWithAReason() {
        AccountTaps.account("lea@example.org", "Secret123", "Léa", "Morel")
        val user = AccountTaps.loginFromHome("lea@example.org", "Secret123").tap("Alertes").waitFor(TelroNoConsultActivity::class.java)
        for ((typed, to) in listOf("Renn" to "Rennes", "Nant" to "Nantes")) {
            user.tap("Create a price alert").waitFor(TelroNoCreateFirstStepActivity::class.java)
                .tap("Gare de départ").type("Auto complete hint departure", "Montpar").tap("Paris Montparnasse")
                .type("Auto complete hint arrival", typed).tap(to)
                .tap("Fragment cheap alert create first step continue").waitFor(TelroNoCreateSecondStepActivity::class.java)
                .waitFor("lea@example.org").tap("Fragment cheap alert create second step continue")
                .waitFor(TelroNoConsultActivity::class.java).waitFor(to)
        }
        // The page shown (the alert just created) is the one whose delete is tapped.
        val pager = user.activity().findViewById<ViewPager>(R.id.fragment_cheap_alert_consult_pager)
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX + pager.paddingLeft }
        find(page) { it is TextView && it.text.toString() == "Common delete" }!!.performClick()
        user.waitFor(TelroNoDeleteActivity::class.java).tap("Cheap alert delete radio button too many")
            .tap("Cheap alert delete radio button not relevant")
        // One reason is ticked at a time: the last.
        val reasons = listOf(R.id.cheap_alert_delete_radio_button_achieved, R.id.cheap_alert_delete_radio_button_too_many,
            R.id.cheap_alert_delete_radio_button_not_relevant, R.id.cheap_alert_delete_radio_button_not_interested)
        assertEquals(listOf(R.id.cheap_alert_delete_radio_button_not_relevant),
            reasons.filter { user.activity().findViewById<RadioButton>(it).isChecked })
        user.tap("Cheap alert delete button delete").waitFor(TelroNoConsultActivity::class.java).waitFor("Best price alert delete snackbar")
        val deadline = System.currentTimeMillis() + 20_000
        while (user.texts().contains("Nantes") && System.currentTimeMillis() < deadline) user.settle()
        assertTrue(user.texts().toString(), user.texts().contains("Rennes") && !user.texts().contains("Nantes"))
        assertEquals("FRRNS", alerts("lea@example.org", "Secret123").single().getAsJsonObject("arrivalStation").get("code").asString)
    }

    /** A one-way alert's results lead from its first train straight to its summary, which shows no return block. */
    @Test
    fun aOneWayAlertsTrainLeadsToItsSummary() {
        AccountTaps.account("lea@example.org", "Secret123", "Léa", "Morel")
        val user = AccountTaps.loginFromHome("lea@example.org", "Secret123")
        user.tap("Alertes").waitFor(TelroNoConsultActivity::class.java).tap("Create a price alert")
            .waitFor(TelroNoCreateFirstStepActivity::class.java)
            .tap("Gare de départ").type("Auto complete hint departure", "Montpar").tap("Paris Montparnasse")
            .type("Auto complete hint arrival", "Renn").tap("Rennes")
            .tap("Fragment cheap alert create first step continue").waitFor(TelroNoCreateSecondStepActivity::class.java)
            .waitFor("lea@example.org").tap("Fragment cheap alert create second step continue")
            .waitFor(TelroNoConsultActivity::class.java).waitFor("Rennes")
        user.play("link https://www.travel.example/telrono_results/" + alerts("lea@example.org", "Secret123").single().get("id").asString)
            .waitFor(TelroNoProposalsOutwardActivity::class.java).waitFor("Best price alert results choose outward")
        val time = Regex("\\d\\d[:h]\\d\\d")
        val deadline = System.currentTimeMillis() + 20_000
        while (user.texts().none { time.matches(it) } && System.currentTimeMillis() < deadline) user.settle()
        user.tap(user.texts().first { time.matches(it) })
        user.tap("Best price alert results choose outward").waitFor(TelroNoSummaryActivity::class.java).waitFor("ALLER")
        assertFalse(user.activity().findViewById<View>(R.id.cheap_alert_summary_inward).isShown)
    }
}
