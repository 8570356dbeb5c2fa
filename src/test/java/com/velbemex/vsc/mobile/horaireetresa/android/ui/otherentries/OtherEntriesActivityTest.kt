package com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.velbemex.core.ui.webview.WebViewActivity
import com.velbemex.feature.aftersale.consultation.addticket.input.StubOrders
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia.MyAccountBradeLiaActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.login.KisLoginActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.kis.reauthentication.KisReauthenticationActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.ContactUsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.StationAutoCompletionActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.aftersale.avis.MyTicketsAvisActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome.ParametersActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.telrono.consult.TelroNoConsultActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import start.DeviceWebView
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User

/**
 * The bottom-bar screens from the start: the user logs in (the home's drawer header), the account home shows
 * the bottom bar; each tab opens its screen, and each row of the other entries ("Plus") opens its screen or page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class, DeviceWebView::class])
class OtherEntriesActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendServer

    @Before
    fun startServer() {
        backend = AccountTaps.startOnline()
    }

    @After
    fun stopServer() = backend.stop()

    /** The address of the page a web screen shows. */
    private fun page(view: View): String? = when (view) {
        is WebView -> view.url
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { page(view.getChildAt(it)) }
        else -> null
    }

    private fun shows(user: User, screen: Class<out Activity>) =
        assertTrue("${screen.simpleName} expected, ${user.activity()!!.javaClass.name} shows", screen.isInstance(user.activity()))

    @Test
    fun eachTabAndEachOtherEntryOpensItsScreen() {
        AccountTaps.account("paul@example.org", "Secret123", "Paul", "Durand")
        val user = AccountTaps.loginFromHome("paul@example.org", "Secret123")

        // The tabs, from one to the next: the "more" entries, the price alerts, the account home, the bottom bar's
        // booking home (the account's first name on its welcome), the tickets.
        shows(user.tap("Plus"), OtherEntriesActivity::class.java)
        shows(user.tap("Alertes"), TelroNoConsultActivity::class.java)
        shows(user.tap("Mon compte"), MyAccountHomeActivity::class.java)
        shows(user.tap("Réserver"), BookingActivity::class.java)
        assertTrue(user.shows("Booking welcome username Paul"))
        // Its departure time: now, in hours and minutes, as the old home shows it.
        val hour = java.text.SimpleDateFormat("HH").format(java.util.Date())
        assertTrue(user.texts().toString(), user.texts().any { Regex("Aujourd'hui à partir de $hour:\\d\\d").matches(it) })
        // A departure chosen there opens the arrival's picker, the arrival the date's; the day picked, the form folds to
        // its stations, and its arrow unfolds the search, which lists the day's trains.
        shows(user.tap("Gare de départ").type("Auto complete hint departure", "Montpar").tap("Paris Montparnasse"),
            com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.StationAutoCompletionActivity::class.java)
        user.type("Auto complete hint arrival", "Bordeaux").tap("Bordeaux Saint-Jean")
        shows(user, com.velbemex.core.ui.activity.datepickers.JourneyDateSelectionActivity::class.java)
        val day = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_YEAR, 3) }.time
        user.tap(java.text.SimpleDateFormat("EEE d MMM", java.util.Locale.FRANCE).format(day)).tap("OK")
        assertTrue(user.tap("Less details accessibility").reveal("paul durand").showsReadable("paul durand"))
        assertTrue(user.reveal("Booking search button").showsReadable("Booking search button"))
        shows(user.tap("Booking search button").waitFor("06:52"),
            com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.OutwardProposalsActivity::class.java)
        while (user.activity() !is BookingActivity) user.back()
        shows(user.tap("Mes billets"), MyTicketsActivity::class.java)

        // The other entries: each row's screen, then back to the entries.
        user.back().tap("Plus")
        for ((row, screen) in listOf("Cartes et abonnements" to MyAccountBradeLiaActivity::class.java,
                "Location de voiture" to MyTicketsAvisActivity::class.java,
                "Paramètres" to ParametersActivity::class.java,
                "Nous contacter" to ContactUsActivity::class.java,
                "Espace agent" to KisLoginActivity::class.java)) {
            // The entries scroll to the last ones.
            assertTrue(row, user.reveal(row).showsReadable(row))
            shows(user.tap(row), screen)
            // The car rental's one website button (not the other version's) opens its booking page.
            // No empty line stands for the texts its code leaves unfilled.
            if (row == "Location de voiture") assertTrue(listOf(R.id.push_avis_included_services_title, R.id.push_avis_included_services_fidelity,
                R.id.push_avis_included_services_keys, R.id.push_avis_included_services_modify, R.id.push_avis_included_services_partnership,
                R.id.push_avis_call_tablet, R.id.push_avis_description, R.id.push_avis_options).none { user.activity()!!.findViewById<View>(it).isShown })
            if (row == "Location de voiture") assertTrue(!user.shows("Goto website avis") && user.tap("Push avis website button").shows("Réservez une voiture de location"))
            // The settings' agenda row reads that there is no agenda, under the market with no empty line above it.
            if (row == "Paramètres") assertTrue(user.reveal("My account no available agenda").showsReadable("My account no available agenda")
                && !user.activity()!!.findViewById<View>(R.id.parameters_country_name).isShown)
            // The agent space (its onboarding sheet closed first): its two choices read; each, tapped, shows the CP number
            // field under its own label (the agent's with the password).
            if (row == "Espace agent") {
                user.back()
                assertTrue(user.showsReadable("Account KIS agent title") && user.showsReadable("Account KIS recipient title"))
                // Its message line shows only with a message.
                assertFalse(user.activity()!!.findViewById<View>(R.id.view_user_message_bloc).isShown)
                user.tap("Account KIS agent title").type("Plus KIS synchronisation agent CP number title", "8012345A").type("Mot de passe", "Secret1")
                user.tap("Account KIS recipient title").type("Plus KIS synchronisation recipient CP number title", "8012345A")
            }
            while (user.activity() !is OtherEntriesActivity) user.back()
        }
        // The rows that show a web page: the page of each, served (the privacy policy's with its title).
        for ((row, url, text) in listOf(Triple("Auto train", R.string.url_auto_train, "Votre voiture voyage en train"),
                Triple("Enfant voyageant seul", R.string.url_child_travelling_alone, "Un accompagnateur prend en charge"),
                Triple("Mon chauffeur", R.string.url_monchauffeur, "Un chauffeur vous attend"),
                Triple("Services PMR", R.string.url_services_pmr, "L'accompagnement des personnes"),
                Triple("Politique de confidentialité", R.string.url_privacy_policy_other_entries, "Les données que l'application"))) {
            assertTrue(row, user.reveal(row).showsReadable(row))
            user.tap(row)
            assertTrue("$row shows ${page(user.activity()!!.window.decorView)}",
                page(user.activity()!!.window.decorView)!!.startsWith(app.getString(url)))
            assertTrue("$row's page", user.shows(text))
            if (url == R.string.url_privacy_policy_other_entries) assertTrue(user.shows(app.getString(R.string.plus_privacy_policy_tab)))
            // The web bar's title reads in the primary colour on its white bar.
            assertEquals(app.getColor(R.color.primary), user.activity()!!.findViewById<android.widget.TextView>(R.id.toolbar_scroll_title).currentTextColor)
            user.back()
        }
        // The G30 services open in the browser, on their page.
        assertTrue(user.reveal("Services G30").showsReadable("Services G30"))
        user.tap("Services G30")
        assertEquals(app.getString(R.string.url_services_g30), user.external()!!.dataString)
        assertTrue(java.net.URL(user.external()!!.dataString).readText().contains("Les services réservés aux voyageurs fréquents"))
    }

    /**
     * The agent space: an agent signs in with the CP number and password (the home then offers the agent's free
     * booking, and the server keeps the agent); its renewal screen (the intent the home's agent message starts) shows the
     * agent's CP number masked and renews with the password.
     */
    @Test
    fun anAgentSignsInAndRenewsTheAuthentication() {
        AccountTaps.account("paul@example.org", "Secret123", "Paul", "Durand")
        val user = AccountTaps.loginFromHome("paul@example.org", "Secret123").tap("Plus").tap("Espace agent")
            .waitFor(KisLoginActivity::class.java).back()
            .tap("Account KIS agent title").type("Plus KIS synchronisation agent CP number title", "8012345A")
            .type("Mot de passe", "Secret12").tap("Kis login save button").waitFor(BookingActivity::class.java)
            .waitFor("Booking KIS reservation gratuite")
        user.arrive(NavigationIntents.openKisReauthentication(app)).waitFor(KisReauthenticationActivity::class.java)
        assertTrue(user.showsReadable("*****45A"))
        user.type("Mot de passe", "Secret12").tap("Kis reauthentication save button").waitFor(BookingActivity::class.java)
        assertEquals("8012345A", AccountTaps.call("vmu/v1/authenticateOui", """{"login":"paul@example.org","password":"Secret123"}""")
            .getAsJsonObject("sncfAgent").get("id").asString)
    }

    /**
     * With a trip ahead: the bar's booking home shows the ticket and, in the search form's place, its minimised
     * form, whose tap opens the station picker.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun withATripAheadTheBarsHomeMinimisedSearchOpensTheStationPicker() {
        AccountTaps.account("paul@example.org", "Secret123", "Paul", "Durand")
        val pnr = StubOrders.book(backend.baseUrl(), "DURAND", first = "PAUL")
        val user = AccountTaps.loginFromHome("paul@example.org", "Secret123")
        // The ticket, added on the bar's tickets tab by its reference and name.
        user.tap("Mes billets").tap("Action add ticket").type("Référence", pnr).type("Nom", "Durand")
            .tap("Addnewticket byname button add").waitFor(MyTicketsActivity::class.java).waitFor(pnr)
        shows(user.back().tap("Réserver"), BookingActivity::class.java)
        // In the search form's place, under the ticket: its minimised form.
        assertTrue(user.texts().toString(), user.waitFor("Gare de départ").reveal("Gare de départ").showsReadable("Gare de départ"))
        shows(user.tap("Gare de départ"), StationAutoCompletionActivity::class.java)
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
