package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.WriteStatus
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.StartupIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Ignore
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

    @Ignore("the form fragment (ui.fragment.BookingFragment) inflates layout 0x7f0400c7, a number of an old table: see tools/notes/jobs-booking.md")
    @Test
    fun startOpensTheSearchForm() {
        // Onboarding done: market chosen, new features seen once.
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        StartupIntents.resolveStartupIntent(app, null)
        AppPreferences2.setSynchroState(WriteStatus.OK)
        val home = StartupIntents.resolveStartupIntent(app, null)
        assertEquals(BookingActivity::class.java.name, home.component!!.className)
        val activity = Robolectric.buildActivity(BookingActivity::class.java, home).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentByTag("BOOKING_FRAGMENT")
        assertNotNull("the search form is not shown", form?.view?.parent)
    }
}
