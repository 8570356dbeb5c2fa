/*
 * Robolectric tests that create a price alert through the booking repository, open its results
 * screen by the alert's id, and drive that screen on the main looper. openResults builds the alert
 * and returns the started screen, await runs the main looper until a condition holds, and texts
 * gathers every TextView string under a view for the assertions. Each test logs in first, inside a
 * use block so the account is released afterwards. It then either follows the first proposal to
 * its summary or, with a price no train meets, follows the fallback button to the alerts list.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.Result
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toAlertCreate
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTimeSlotRange
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.LoggedInAccount
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult.TelroNoConsultActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.proposals.TelroNoProposalsOutwardActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.summary.TelroNoSummaryActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An alert's results link opens the trains the server found for the alert's stations, or leads back to the alerts. */
@RunWith(RobolectricTestRunner::class)
class TelroNoProposalsTest {

    /**
     * Walks the view tree depth-first. A TextView yields its text, a ViewGroup yields the texts of
     * its children in child order, and any other view yields nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the results link of an alert Paris Montparnasse → Rennes, at most [price] euros, that the server keeps. */
    private fun openResults(price: Double): TelroNoProposalsOutwardActivity {
        val telroNo = TelroNo().apply {
            origin = Station().apply { codeRR = "FRPMO"; label = "Paris Montparnasse" }
            destination = Station().apply { codeRR = "FRRNS"; label = "Rennes" }
            travelers = listOf(AppPreferences2.getUser())
            this.price = price
            outwardSchedules.timeSlotRange = TelroNoTimeSlotRange()
        }
        // createAlerts is a suspend call, so runBlocking waits for it. The cast throws
        // ClassCastException if the repository returns anything but Success, and its data is the
        // id the results intent is built from.
        val uuid = (runBlocking { RepositoryProvider.getInstance().bookingRepo.createAlerts(
            telroNo.toAlertCreate(AppPreferences2.getLocaleCurrency())) } as Result.Success).data
        // setup() takes the activity to resumed before it is returned. The proposals are still
        // read later, which is why callers wait with await.
        return Robolectric.buildActivity(TelroNoProposalsOutwardActivity::class.java,
            NavigationIntents.openTelroNoText(RuntimeEnvironment.getApplication(), uuid)).setup().get()
    }

    /**
     * Polls done, running pending main-looper tasks with a 50 ms pause between checks, for at most
     * 20 000 ms. On timeout it returns silently, so the caller's next assertion is what fails.
     */
    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun theAlertsResultsListTheTrainsFoundForItsStationsAndLeadToTheChosenOnesSummary() {
        LoggedInAccount().use { account ->
            account.login("zoe@example.org", "Zoé", "Lambert")
            val screen = openResults(200.0)
            val list = screen.findViewById<RecyclerView>(R.id.cheap_alert_proposals_list)!!
            // Rows exist only once the results have arrived and the looper has run, so the wait is
            // on the list's child count.
            await { list.childCount > 0 }
            // The first row is the line's first train of the alert's day (Paris Montparnasse 06:40, Rennes 08:05).
            val shown = texts(screen.window.decorView)
            assertTrue(shown.toString(), shown.containsAll(listOf("Paris Montparnasse", "Rennes", "06:40", "08:05")))

            // Choosing it (a one-way alert) leads to the summary of that train at that price.
            val row = list.getChildAt(0)
            val price = row.findViewById<TextView>(R.id.cheap_alert_proposal_price)!!.text.toString()
            row.findViewById<View>(R.id.cheap_alert_proposal_choose_btn)!!.performClick()
            // Robolectric does not start the next activity itself, so the intent recorded by the
            // shadow is built into the summary screen by hand.
            val summary = Robolectric.buildActivity(TelroNoSummaryActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
            assertTrue(texts(summary.window.decorView).containsAll(listOf("06:40", "08:05", price)))
        }
    }

    @Test
    fun anAlertWithoutTrainsAtItsPriceLeadsBackToTheAlerts() {
        LoggedInAccount().use { account ->
            account.login("paul@example.org", "Paul", "Girard")
            val screen = openResults(1.0)
            // The button is only in the view tree once the empty result has been handled, so its
            // presence is the wait condition. isShown on the list then confirms the list is
            // hidden.
            await { screen.findViewById<View>(R.id.cheap_alert_proposals_too_late_button) != null }
            assertFalse(screen.findViewById<View>(R.id.cheap_alert_proposals_list)!!.isShown)
            screen.findViewById<View>(R.id.cheap_alert_proposals_too_late_button)!!.performClick()
            // nextStartedActivity is the intent recorded by the click, and its component names the
            // activity class to be started.
            assertEquals(TelroNoConsultActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        }
    }
}
