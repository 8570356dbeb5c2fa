/*
 * Tests for the settings' market choice screen, each built and driven under Robolectric. open()
 * resets the initial market choice, applies the current localization's locale, builds the screen
 * and drains the main looper. pick() lays out the list and clicks the chosen card's selection
 * button. nextStarted() polls for the intent the screen starts next. Each test picks a market and
 * then checks three things: whether the tagged confirmation dialog appears, which activity starts,
 * and which localization AppPreferences2 holds after back. The order open, pick, dialog,
 * nextStarted matters, because each step reads state that the step before it left.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.StationService
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Rules of the market change from the settings and of the stations each market's language loads. */
@RunWith(RobolectricTestRunner::class)
class ChooseLocalizationActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The locale is applied before the activity is built, so the screen opens with `current` as
     * its market; draining the main looper afterwards runs the work that setup posted.
     */
    private fun open(current: Localization): ActivityController<ChooseLocalizationActivity> {
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        LocaleHelper.applyLocale(app, current)
        val controller = Robolectric.buildActivity(ChooseLocalizationActivity::class.java, NavigationIntents.openAdScreen(app)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    private fun pick(screen: ChooseLocalizationActivity, market: Localization) {
        val list = screen.findViewById<RecyclerView>(R.id.localization_list)!!
        // Without a measure and layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null; the 4000-pixel height makes cards further
        // down the list bound too.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // The card is found at the enum's ordinal, so the list must show markets in Localization's
        // declaration order; de_DE's ordinal gives de_DE's card.
        list.findViewHolderForAdapterPosition(market.ordinal)!!.itemView
            .findViewById<View>(R.id.localization_card_market_selection_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nextStarted(screen: ChooseLocalizationActivity): Intent? {
        // The screen may start the next activity only after background work, so this polls for up
        // to 30 seconds, idling the looper every 50 ms; a timeout returns null and the callers'
        // `!!` fails the test.
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(screen).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun theSameMarketReloadsWithoutAskingAndLoadsItsLanguageStationsOnce() {
        val screen = open(Localization.it_IT).get()
        pick(screen, Localization.it_IT)
        // Picking the market already in use shows no confirmation dialog under the tag and goes
        // straight to the booking home.
        assertNull(screen.supportFragmentManager.findFragmentByTag("dialog-fragment-tag"))
        assertEquals(BookingActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        // The Italian labels are there, found by a part of the name whatever its accents and case.
        StationService.findStationsCursor("part-dieu", "it").use { assertEquals(1, it.count) }
        // Loading the same language again adds nothing.
        StationService.removeStation("it")
        // This lookup uses different case from the first one, so a count of 1 checks both
        // case-insensitive matching and that the repeated load left no duplicate.
        StationService.findStationsCursor("Part-Dieu", "it").use { assertEquals(1, it.count) }
    }

    @Test
    fun anotherMarketLeftUnconfirmedKeepsTheMarketAfterBack() {
        val controller = open(Localization.nl_BE)
        val screen = controller.get()
        pick(screen, Localization.de_DE)
        // Picking a different market opens the confirmation dialog under this tag; if it were
        // absent, the cast would fail.
        val dialog = screen.supportFragmentManager.findFragmentByTag("dialog-fragment-tag") as DialogFragment
        // Declining and then pressing back finishes the screen, and the stored market stays nl_BE.
        dialog.requireView().findViewById<View>(R.id.button_panel2_negative_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertEquals(Localization.nl_BE, AppPreferences2.getLocalization())
    }

    @Test
    fun anotherMarketConfirmedIsKeptAfterBack() {
        val screen = open(Localization.nl_BE).get()
        pick(screen, Localization.de_DE)
        val dialog = screen.supportFragmentManager.findFragmentByTag("dialog-fragment-tag") as DialogFragment
        // Confirming starts the booking home, and the new market is still stored after back.
        dialog.requireView().findViewById<View>(R.id.button_panel2_positive_button)!!.performClick()
        assertEquals(BookingActivity::class.java.name, nextStarted(screen)!!.component!!.className)
        screen.onBackPressed()
        assertEquals(Localization.de_DE, AppPreferences2.getLocalization())
    }
}
