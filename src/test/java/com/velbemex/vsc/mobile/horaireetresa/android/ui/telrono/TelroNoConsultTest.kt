/*
 * Robolectric tests of the alerts tab, TelroNoConsultActivity, each built from the home navigation
 * intent and set up through resume. Tests that need alerts log in through LoggedInAccount inside
 * use, so the account is closed after their checks. Alerts are created beforehand through the
 * booking repository or through the first creation step. The tab fills its pages asynchronously,
 * so the tests poll: they idle the main looper, sleep 50 ms and retry until a view appears or 20
 * seconds pass. Started activities are read from the shadow's queue of started intents, since
 * Robolectric does not launch them.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.core.model.common.Station
import com.velbemex.vsc.mobile.horaireetresa.android.bean.HumanTraveler
import com.velbemex.vsc.mobile.horaireetresa.android.bean.toAlertCreate
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNoTimeSlotRange
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.repositories.RepositoryProvider
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.LoggedInAccount
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult.TelroNoConsultActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateFirstStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.commons.TelroNoHeaderStationsView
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

/** The alerts tab: an account is asked for first, then each alert's page opens that alert. */
@RunWith(RobolectricTestRunner::class)
class TelroNoConsultTest {

    /**
     * Application context from Robolectric, used to build the navigation intents that are started
     * and compared below.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun withoutAnAccountTheTabOffersTheLoginInsteadOfCreating() {
        val tab = Robolectric.buildActivity(TelroNoConsultActivity::class.java, NavigationIntents.openTelroNoHome(app)).setup().get()
        // With no account logged in, the create button is not on screen; isShown is false when the
        // view or any ancestor is hidden.
        assertFalse(tab.findViewById<View>(R.id.fragment_cheap_alert_create_button)!!.isShown)
        tab.findViewById<View>(R.id.fragment_cheap_alert_login)!!.performClick()
        // Only the components are compared, so the started intent must target the same class as
        // the login user screen; its extras are not checked.
        assertEquals(NavigationIntents.openUserScreen(app, null, LoginFlow.LOGIN).component, shadowOf(tab).nextStartedActivity.component)
    }

    @Test
    fun eachAlertsPageOpensThatAlert() {
        // use closes the account when the block ends, even when an assertion throws inside it.
        LoggedInAccount().use { account ->
            account.login("ines@example.org", "Inès", "Roux")
            // Two alerts are created, so the tab has two alert pages to choose between.
            for ((from, to) in listOf("FRPLY" to "FRLPD", "FRPNO" to "FRLLE")) {
                val telroNo = TelroNo().apply {
                    origin = com.velbemex.vsc.mobile.horaireetresa.android.bean.Station().apply { codeRR = from; label = from }
                    destination = com.velbemex.vsc.mobile.horaireetresa.android.bean.Station().apply { codeRR = to; label = to }
                    // The traveler is the stored user that login has just set.
                    travelers = listOf(AppPreferences2.getUser())
                    price = 40.0
                    outwardSchedules.timeSlotRange = TelroNoTimeSlotRange()
                }
                // runBlocking waits for createAlerts to finish, so both alerts exist before the
                // tab is built and loads them.
                runBlocking { RepositoryProvider.getInstance().bookingRepo.createAlerts(telroNo.toAlertCreate(AppPreferences2.getLocaleCurrency())) }
            }
            val tab = Robolectric.buildActivity(TelroNoConsultActivity::class.java, NavigationIntents.openTelroNoHome(app)).setup().get()
            val pager = tab.findViewById<ViewPager>(R.id.fragment_cheap_alert_consult_pager)!!
            val deadline = System.currentTimeMillis() + 20_000
            // Waits for three adapter pages, idling the main looper and sleeping 50 ms per round.
            // The loop also stops after 20 seconds, and then the lookups below fail.
            while (pager.adapter!!.count < 3 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // Selecting item 2 and idling makes the pager lay out the pages around that item as
            // children, which the search below scans.
            pager.currentItem = 2
            shadowOf(Looper.getMainLooper()).idle()
            // Each child page's first child is checked for a header view. single throws unless
            // exactly one header's origin text is FRPNO, so no match or two matches fail here.
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.mapNotNull { (it as? ViewGroup)?.getChildAt(0) as? TelroNoHeaderStationsView }
                .single { it.findViewById<TextView>(R.id.cheap_alert_proposals_header_origin_station)!!.text.toString() == "FRPNO" }
            page.performClick()

            // The click launches nothing under Robolectric; the intent it started is read from the
            // shadow's queue.
            val opened = shadowOf(tab).nextStartedActivity
            assertEquals(TelroNoCreateFirstStepActivity::class.java.name, opened.component!!.className)
            // The alert is passed as a serializable extra under this key.
            val alert = opened.getSerializableExtra("INTENT_CHEAP_ALERT_KEY") as TelroNo
            assertEquals(listOf("FRPNO", "FRLLE"), listOf(alert.origin.codeRR, alert.destination.codeRR))
            // Besides its stations, the opened alert must carry a uuid.
            assertTrue(alert.uuid != null)
        }
    }

    @Test
    fun theEmptyTabsCreateCardStartsAnAlertForTheStationsPickedInTheSearch() {
        LoggedInAccount().use { account ->
            account.login("noe@example.org", "Noé", "Blanc")
            val tab = Robolectric.buildActivity(TelroNoConsultActivity::class.java, NavigationIntents.openTelroNoHome(app)).setup().get()
            val pager = tab.findViewById<ViewPager>(R.id.fragment_cheap_alert_consult_pager)!!
            // With no alert, the pager's only Button child is the create card; awaitView polls
            // until it is attached.
            val create = awaitView { (0 until pager.childCount).map { pager.getChildAt(it) }.filterIsInstance<Button>().firstOrNull() }
            assertEquals(app.getString(R.string.cheap_alert_consult_create_page), create.text.toString())
            create.performClick()

            // The first step opens the station search for the origin, then for the destination still missing.
            val first = Robolectric.buildActivity(TelroNoCreateFirstStepActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
            // Tapping the origin's label starts the station search, and the loop below returns its
            // result.
            first.findViewById<View>(R.id.station_origin)!!.findViewById<View>(R.id.station_label)!!.performClick()
            for ((endPoint, station) in listOf("ORIGIN" to Station("FRPNO", null, null, "Paris Nord", null, null, null),
                    "DESTINATION" to Station("FRLLE", null, null, "Lille Europe", null, null, null))) {
                // Each pass takes the latest search started by the first step and answers it as
                // the search would: RESULT_OK with the station and the same end point.
                val search = shadowOf(first).nextStartedActivity
                assertEquals(endPoint, search.getStringExtra("END_POINT"))
                shadowOf(first).receiveResult(search, Activity.RESULT_OK, Intent().putExtra("STATION", station).putExtra("END_POINT", endPoint))
            }
            // Both stations are now set, so continue moves on to the next step.
            first.findViewById<View>(R.id.fragment_cheap_alert_create_first_step_continue)!!.performClick()
            // The intent that LoggedInAccount.next returns is read for the alert being created.
            val alert = LoggedInAccount.next(first).getSerializableExtra("INTENT_CHEAP_ALERT_KEY") as TelroNo
            assertEquals(listOf("FRPNO", "FRLLE"), listOf(alert.origin.codeRR, alert.destination.codeRR))
            // single fails unless the alert holds exactly one traveler, and that traveler must be
            // the logged-in user.
            assertEquals("noe@example.org", (alert.travelers.single() as HumanTraveler).email)
        }
    }


    @Test
    fun whenTheAlertsCannotBeReadTheTabFallsBackToTheCreateButton() {
        // The account is closed right after login, before the tab is built. The use blocks above
        // close only after their checks.
        val account = LoggedInAccount()
        account.login("eve@example.org", "Ève", "Martin")
        account.close()
        val tab = Robolectric.buildActivity(TelroNoConsultActivity::class.java, NavigationIntents.openTelroNoHome(app)).setup().get()
        val pager = tab.findViewById<View>(R.id.fragment_cheap_alert_consult_pager)!!
        // takeIf returns the pager only once it is hidden, so awaitView keeps polling while the
        // pager shows.
        awaitView { pager.takeIf { !it.isShown } }
        assertTrue(tab.findViewById<View>(R.id.fragment_cheap_alert_create_button)!!.isShown)
    }
    /**
     * Polls find until it returns a view or 20 seconds pass, idling the main looper and sleeping
     * 50 ms between tries. find runs once more at the end, and !! throws if it still returns null.
     */
    private fun <T : View> awaitView(find: () -> T?): T {
        val deadline = System.currentTimeMillis() + 20_000
        while (find() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return find()!!
    }
}
