/*
 * A single Robolectric test walks the first launch from end to end: startup routing, market
 * choice, new-features slides, account push, then the search. No activity starts the next one in
 * the test environment. Instead, each screen is built by hand from the intent that nextStarted()
 * caught from the screen before it. The order is needed: consent comes before the startup intent
 * is resolved, the market click comes before the selection flag is checked, and only once the push
 * is left does a second startup resolution go straight to the search.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization

import app.batch.api.TrackingConsent
import kotlinx.coroutines.runBlocking
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.NewFeaturesActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.PushCCLActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.StartupIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** First launch. The market choice lists the markets; picking one leads on to the new-features slides, then the search. */
@RunWith(RobolectricTestRunner::class)
class InitialLocalizationSelectionActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * This works like the settings test's helper, but takes the ShadowActivity directly; it polls
     * every 50 ms for up to 30 seconds and returns null on timeout.
     */
    private fun nextStarted(screen: ShadowActivity): Intent? {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            screen.nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun pickingAMarketShowsTheNewFeaturesThenTheSearch() {
        // The consent given at the first start's notice, the start goes on to the market choice.
        runBlocking { TrackingConsent.agreeToAll() }
        // Once consent is given, resolving the startup intent with no incoming intent targets the
        // market choice screen.
        val first = StartupIntents.resolveStartupIntent(app, null)
        assertEquals(InitialLocalizationSelectionActivity::class.java.name, first.component!!.className)
        val choice = Robolectric.buildActivity(InitialLocalizationSelectionActivity::class.java, first).setup().get()
        val list = choice.findViewById<RecyclerView>(R.id.localization_list)!!
        // A layout is needed for the RecyclerView to create view holders; the list is then
        // expected to hold 11 markets.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(11, list.adapter!!.itemCount)
        // The detected market's card is open: its name, text and choice button show.
        val adapter = list.adapter as LocalizationAdapter
        // The adapter's selectedPosition marks the preselected card, whose bottom panel must be
        // visible with a labelled button.
        val card = list.findViewHolderForAdapterPosition(adapter.selectedPosition)!!.itemView
        assertTrue(card.findViewById<TextView>(R.id.localization_card_market_textview)!!.text.isNotEmpty())
        val button = card.findViewById<Button>(R.id.localization_card_market_selection_button)!!
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.localization_card_market_bottom_panel)!!.visibility)
        assertTrue(button.text.isNotEmpty())

        button.performClick()
        val next = nextStarted(shadowOf(choice))
        assertNotNull("the market choice opened no screen", next)
        // After the click, the initial-selection flag reads false, and the screen started is the
        // slides.
        assertFalse(AppPreferences2.isInitialMarketAndLanguageSelection())
        assertEquals(NewFeaturesActivity::class.java.name, next!!.component!!.className)

        val slides = Robolectric.buildActivity(NewFeaturesActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = slides.findViewById<ViewPager>(R.id.slideshow_pager)!!
        assertTrue(pager.adapter!!.count > 0)
        assertTrue(pager.findViewById<TextView>(R.id.slideshow_main_index_textview)!!.text.isNotEmpty())

        // Leaving the slides (back, as the close button) shows the account push of the first launch once, then the search.
        slides.onBackPressed()
        // Leaving the slides with back starts the account push; the test builds it from that
        // intent.
        val push = nextStarted(shadowOf(slides))!!
        assertEquals(PushCCLActivity::class.java.name, push.component!!.className)
        val pushScreen = Robolectric.buildActivity(PushCCLActivity::class.java, push).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.login), pushScreen.findViewById<TextView>(R.id.button_pair_positive)!!.text.toString())
        // Tapping the toolbar subtitle leaves the push for the booking home.
        pushScreen.findViewById<View>(R.id.toolbar_scroll_subtitle)!!.performClick()
        assertEquals(BookingActivity::class.java.name, nextStarted(shadowOf(pushScreen))!!.component!!.className)
        // With the first launch done, a new startup resolution now skips the market choice and
        // goes straight to the booking home.
        assertEquals(BookingActivity::class.java.name, StartupIntents.resolveStartupIntent(app, null).component!!.className)
    }
}
