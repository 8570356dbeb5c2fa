/*
 * Robolectric test that follows one alert from its first creation step to the alerts tab, handing
 * each started intent to the next activity by hand. Each screen is built from the intent that the
 * previous one started, read through LoggedInAccount.next. The checks read view texts gathered by
 * texts rather than fixed view ids. The tab loads its pages asynchronously, so the last check
 * polls the pager's texts for up to 20 seconds.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.bean.Station
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserWishes
import com.velbemex.vsc.mobile.horaireetresa.android.model.bo.telrono.TelroNo
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.LoggedInAccount
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult.TelroNoConsultActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateFirstStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.create.TelroNoCreateSecondStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A price alert asked from a search's stations is checked, created on the server and listed in the alerts tab. */
@RunWith(RobolectricTestRunner::class)
class TelroNoCreationTest {

    /**
     * Builds a bean Station with only its code and label set.
     */
    private fun station(code: String, label: String) = Station().apply { codeRR = code; this.label = label }

    /**
     * Collects every TextView's text depth-first, in child order and with no visibility filter, so
     * hidden views count too. Views of other types add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anAlertCreatedForTheSearchedStationsIsListed() {
        LoggedInAccount().use { account ->
            account.login("lea@example.org", "Léa", "Morel")
            val app = RuntimeEnvironment.getApplication()
            // The proposals screen's "create an alert" push: an alert built from the search's wishes.
            val wishes = UserWishes.Builder().setOrigin(station("FRPLY", "Paris Gare de Lyon"))
                .setDestination(station("FRLPD", "Lyon Part-Dieu")).setTravelers(listOf(AppPreferences2.getUser())).build()
            // The first step starts from the intent built from the wishes, as when coming from a
            // search.
            val first = Robolectric.buildActivity(TelroNoCreateFirstStepActivity::class.java,
                NavigationIntents.openTelroNoDetail(app, TelroNo.CreateTelroNoFromUserWishes().from(wishes))).setup().get()
            first.findViewById<View>(R.id.fragment_cheap_alert_create_first_step_continue)!!.performClick()

            // The server found the line's prices: the second step offers a budget between them.
            val secondIntent = LoggedInAccount.next(first)
            assertEquals(TelroNoCreateSecondStepActivity::class.java.name, secondIntent.component!!.className)
            val second = Robolectric.buildActivity(TelroNoCreateSecondStepActivity::class.java, secondIntent).setup().get()
            // Texts are lowercased so the check does not depend on how the screen cases station
            // names; the assertion message lists every text found.
            val shown = texts(second.window.decorView).map { it.lowercase() }
            assertTrue(shown.toString(), shown.containsAll(listOf("paris gare de lyon", "lyon part-dieu")))
            // Continuing from the second step is expected to lead to the alerts tab.
            second.findViewById<View>(R.id.fragment_cheap_alert_create_second_step_continue_button)!!.performClick()

            val consultIntent = LoggedInAccount.next(second)
            assertEquals(TelroNoConsultActivity::class.java.name, consultIntent.component!!.className)
            val consult = Robolectric.buildActivity(TelroNoConsultActivity::class.java, consultIntent).setup().get()
            val pager = consult.findViewById<ViewGroup>(R.id.fragment_cheap_alert_consult_pager)!!
            val deadline = System.currentTimeMillis() + 20_000
            // Polls for an exact, case-sensitive text. On timeout the loop just ends, and the
            // assertion below reports the texts found.
            while (!texts(pager).contains("Lyon Part-Dieu") && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            // The alert's page names its origin, then its destination.
            val stations = listOf("Paris Gare de Lyon", "Lyon Part-Dieu")
            // The filter keeps matching texts in traversal order, so the equality fails if either
            // name is missing, repeated or out of order.
            assertEquals(texts(pager).toString(), stations, texts(pager).filter { it in stations })
        }
    }
}
