package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.content.Intent
import android.os.Looper
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.WriteStatus
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization.InitialLocalizationSelectionActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.StartupIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 1: the app's start (HRA, then the launcher) and the startup route rules it rests on. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun launcherRunsTheInitThenOpensTheMarketChoiceOnFirstLaunch() {
        assertTrue(app is HRA)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val splash = controller.get()

        var next: Intent? = null
        val deadline = System.currentTimeMillis() + 60_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
            if (next == null) Thread.sleep(50)
        }
        assertNotNull("the launcher opened no screen", next)
        assertEquals(InitialLocalizationSelectionActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        // Stopped, the screen stops listening to the init run, as on a device.
        controller.pause().stop().destroy()
    }

    @Test
    fun afterTheMarketChoiceTheStartShowsTheNewFeaturesOnceThenForwardsALinkOrOpensTheSearch() {
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        val link = Intent(Intent.ACTION_VIEW)
        assertEquals(NewFeaturesActivity::class.java.name, StartupIntents.resolveStartupIntent(app, link).component!!.className)
        // The loyalty-card push is shown while the account's companions wait to be displayed.
        AppPreferences2.setSynchroState(WriteStatus.TO_BE_DISPLAYED)
        assertEquals(PushCCLActivity::class.java.name, StartupIntents.resolveStartupIntent(app, link).component!!.className)
        AppPreferences2.setSynchroState(WriteStatus.OK)
        assertSame(link, StartupIntents.resolveStartupIntent(app, link))

        val home = StartupIntents.resolveStartupIntent(app, null)
        assertEquals(BookingActivity::class.java.name, home.component!!.className)
        assertFalse(home.hasExtra("Booking.home.UPDATE_NEEDED"))

        // An update that the server asked for is shown on the search screen.
        AppPreferences2.setUpdateNeeded(true)
        assertTrue(StartupIntents.resolveStartupIntent(app, null).getBooleanExtra("Booking.home.UPDATE_NEEDED", false))
    }
}
