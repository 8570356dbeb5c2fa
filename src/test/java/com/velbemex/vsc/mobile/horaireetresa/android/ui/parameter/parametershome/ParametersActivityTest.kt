package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome

import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity as HomeActivity

/** Job 20: the settings (other entries) show the market; the market is changed there twice, each kept, the home shown again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class])
class ParametersActivityTest {

    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After fun stop() = server.stop()

    @Test
    fun theMarketIsChangedTwiceInTheSettings() {
        val user = User.home().tap("Plus").tap("Paramètres")
        assertTrue(user.activity() is ParametersActivity)
        assertTrue(user.shows("Pays") && user.shows("France") && user.shows("v"))

        user.tap("France").tap("Germany").tap("Choose Germany").tap("OK").waitFor(HomeActivity::class.java)
        assertEquals(Localization.de_DE, AppPreferences2.getLocalization())

        user.tap("Plus").tap("Paramètres")
        assertTrue(user.shows("Germany"))
        user.tap("Germany").tap("Italy").tap("Choose Italy").tap("OK").waitFor(HomeActivity::class.java)
        assertEquals(Localization.it_IT, AppPreferences2.getLocalization())
    }
}
