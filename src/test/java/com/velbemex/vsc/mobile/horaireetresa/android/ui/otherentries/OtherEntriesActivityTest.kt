package com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries

import android.app.Activity
import android.os.Looper
import com.velbemex.core.ui.webview.WebViewActivity
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin.MyAccountCreateOrLoginActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountPushCCLActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BestOffersActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ContactUsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountParametersActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountServicesPlusActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.WebViewWithNavigationDrawerActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis.MyTicketsAvisActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome.ParametersActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult.TelroNoConsultActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.BackendServer
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity as HomeActivity

/**
 * Job 22: from the start, each bottom-bar tab, each other-entries row and each drawer entry (the drawer of the ticket
 * list) opens its screen; the rules of the bottom bar's badges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class])
class OtherEntriesActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After fun stop() = server.stop()

    @Test
    fun eachTabRowAndDrawerEntryOpensItsScreen() {
        val user = User.home()
        assertTrue(user.activity() is HomeActivity)
        opens(user.tap("Alertes"), TelroNoConsultActivity::class.java)
        opens(user.tap("Mon compte"), MyAccountPushCCLActivity::class.java)
        opens(user.tap("Plus"), OtherEntriesActivity::class.java)
        opens(user.tap("Réserver"), BookingActivity::class.java)
        user.back()

        user.tap("Plus")
        for ((row, screen) in listOf("Auto train" to WebViewActivity::class.java, "Enfant voyageant seul" to WebViewActivity::class.java,
                "Mon chauffeur" to WebViewActivity::class.java, "Location de voiture" to MyTicketsAvisActivity::class.java,
                "Paramètres" to ParametersActivity::class.java, "Nous contacter" to ContactUsActivity::class.java,
                "Espace agent" to MyAccountCreateOrLoginActivity::class.java, "Services PMR" to WebViewActivity::class.java,
                "Politique de confidentialité" to WebViewActivity::class.java)) {
            opens(user.tap(row), screen).back()
        }
        user.tap("Services G30")
        assertEquals(app.getString(R.string.url_services_g30), user.external()!!.dataString)

        opens(user.tap("Mes billets"), MyTicketsActivity::class.java)
        for ((entry, screen) in listOf("Action bar reservation" to BookingActivity::class.java,
                "Action bar best offers" to BestOffersActivity::class.java,
                "Common best offers calendar" to WebViewWithNavigationDrawerActivity::class.java,
                "Common bus" to WebViewWithNavigationDrawerActivity::class.java,
                "My account services" to MyAccountServicesPlusActivity::class.java,
                "My account application parameters" to MyAccountParametersActivity::class.java)) {
            opens(user.tap("Navigation drawer open accessibility").tap(entry), screen).back()
        }
        user.tap("Navigation drawer open accessibility").tap("Action bar card and subscription")
        assertEquals(app.getString(R.string.card_sub_deep_link_url), user.external()!!.dataString)
    }

    private fun opens(user: User, screen: Class<out Activity>): User {
        assertTrue("${screen.name} shows ${user.activity()!!.javaClass.name}", screen.isInstance(user.activity()))
        return user
    }

    @Test
    fun theBottomBarBadgesSitOnTheirTabsAndTheTicketsTabClearsTheCount() {
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        AppPreferences2.addPendingAftersaleTickets(3)
        val menu = Robolectric.buildActivity(OtherEntriesActivity::class.java, NavigationIntents.openExternalTools(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bar = menu.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_bar_navigation_view)!!
        // The pending tickets' count on the tickets tab, the "new" dot on the "more" tab.
        val tickets = bar.findViewById<android.view.ViewGroup>(R.id.mytickets_home_item)!!
        assertEquals("3", tickets.findViewById<android.widget.TextView>(R.id.bottom_bar_badge)!!.text.toString())
        assertEquals("", bar.findViewById<android.view.ViewGroup>(R.id.plus_home_item)!!.findViewById<android.widget.TextView>(R.id.bottom_bar_badge)!!.text.toString())
        bar.menu.performIdentifierAction(R.id.mytickets_home_item, 0)
        assertEquals(0, AppPreferences2.getPendingAftersaleTickets())
    }
}
