package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.WriteStatus
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.StartupIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

    @Test
    fun startOpensTheSearchFormWithItsStationsFields() {
        // Onboarding done: market chosen, new features seen once.
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        StartupIntents.resolveStartupIntent(app, null)
        AppPreferences2.setSynchroState(WriteStatus.OK)
        val home = StartupIntents.resolveStartupIntent(app, null)
        assertEquals(BookingActivity::class.java.name, home.component!!.className)
        val activity = Robolectric.buildActivity(BookingActivity::class.java, home).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val origin = activity.findViewById<TextView>(R.id.booking_origin_label)
        assertNotNull("the search form shows no origin field", origin)
    }
}
