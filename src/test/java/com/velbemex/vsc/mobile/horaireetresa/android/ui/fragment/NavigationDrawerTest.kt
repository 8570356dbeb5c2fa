package com.velbemex.vsc.mobile.horaireetresa.android.ui.fragment

import android.app.Activity
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BestOffersActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.HRANavigationDrawerActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreateOrLoginActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountParametersActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountServicesPlusActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsAvisActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebViewWithNavigationDrawerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer
import start.AppStart
import start.DeviceWebView
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User

/** From the home, each entry of the menu's drawer (its account header too) opens its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class, DeviceWebView::class])
class NavigationDrawerTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
        AppStart.trust()
    }

    @After fun stop() = server.stop()

    @Test
    fun eachDrawerEntryOpensItsScreen() {
        val user = User.home()
        // The drawer covers the home with its own background.
        assertNotNull(user.activity()!!.findViewById<android.view.View>(R.id.navigation_drawer).background)
        // Its entries stand apart by thin lines, not by rows that show nothing.
        fun views(v: android.view.View): List<android.view.View> =
            listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        val drawer = user.tap("Navigation drawer open accessibility").activity()!!.window.decorView
        val lines = views(drawer).filterIsInstance<com.velbemex.vsc.mobile.horaireetresa.android.ui.adapter.NavigationDrawerListAdapter.NavigationDrawerSeparator>()
        assertTrue(lines.map { it.height }.toString(), lines.isNotEmpty() && lines.all { it.height in 1..2 })
        // Each entry's word stands apart from its icon.
        val iconed = views(drawer).filter { it.id == R.id.item_title }.map { it as android.widget.TextView }.filter { it.compoundDrawables[0] != null }
        assertTrue(iconed.map { it.text }.toString(), iconed.isNotEmpty() && iconed.all { it.compoundDrawablePadding > 0 })
        user.back()
        for ((entry, screen) in listOf("Action bar my tickets" to MyTicketsActivity::class.java,
                "Action bar best offers" to BestOffersActivity::class.java,
                "Common best offers calendar" to WebViewWithNavigationDrawerActivity::class.java,
                "Common bus" to WebViewWithNavigationDrawerActivity::class.java,
                "My account services" to MyAccountServicesPlusActivity::class.java,
                "My account application parameters" to MyAccountParametersActivity::class.java,
                "Navigation drawer interrogate client" to MyAccountCreateOrLoginActivity::class.java)) {
            user.tap("Navigation drawer open accessibility").tap(entry)
            assertTrue("$entry opens ${user.activity()!!.javaClass.name}", screen.isInstance(user.activity()))
            // The drawer screens' bar title reads white on the primary bar.
            if (user.activity() is HRANavigationDrawerActivity) user.activity()!!.findViewById<android.view.ViewGroup>(R.id.ab_default).let { bar -> assertEquals(entry,
                android.graphics.Color.WHITE, (0 until bar.childCount).map { bar.getChildAt(it) }.filterIsInstance<android.widget.TextView>().single().currentTextColor) }
            // The settings' notification checkboxes carry their labels.
            if (entry == "My account application parameters") assertTrue(user.texts().toString(), user.showsReadable("Offres et bons plans"))
            // The web entries' pages show.
            if (entry == "Common best offers calendar") assertTrue(user.shows("Les prix les plus bas de chaque jour"))
            if (entry == "Common bus") assertTrue(user.shows("Les cars entre les villes du réseau"))
            // The services' car-rental row opens its screen, with the number to call; the taxi row opens its page in the browser.
            if (entry == "My account services") {
                assertTrue(user.texts().toString(), user.showsReadable("Myaccount services plus avis title"))
                user.tap("Myaccount services plus avis title")
                assertTrue(user.activity() is MyTicketsAvisActivity && user.shows("Avis booking phone label"))
                // It shows one website button, its own, which opens the car rental's page.
                assertTrue(!user.shows("Push avis website button") && user.tap("Goto website avis").external()!!.dataString == app.getString(R.string.all_trains_info_avis_url))
                user.back()
                user.tap("Myaccount services plus taxi")
                assertEquals(app.getString(R.string.idcab_url), user.external()!!.dataString)
                assertTrue(java.net.URL(user.external()!!.dataString).readText().contains("Réservez un taxi"))
            }
            user.back()
            assertTrue(user.activity() is BookingActivity)
        }
        // The home's own entry keeps the search; the card and subscription page opens in the browser.
        user.tap("Navigation drawer open accessibility").tap("Action bar reservation")
        assertTrue(user.activity() is BookingActivity)
        user.tap("Navigation drawer open accessibility").tap("Action bar card and subscription")
        assertEquals(app.getString(R.string.card_sub_deep_link_url), user.external()!!.dataString)
        assertTrue(java.net.URL(user.external()!!.dataString).readText().contains("Cartes de réduction et abonnements"))

        // A website's link that the app does not route shows the website's page (stubs/server, on its host) in the web view.
        assertTrue(user.play("link https://www.travel.example/auto_train").shows("Votre voiture voyage en train"))
    }
}
