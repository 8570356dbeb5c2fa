package com.velbemex.vsc.mobile.horaireetresa.android.ui.activity

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.batch.api.TrackingConsent
import com.velbemex.vsc.mobile.horaireetresa.android.HRA
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.WriteStatus
import com.velbemex.vsc.mobile.horaireetresa.android.ui.consent.TrackingConsentActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization.InitialLocalizationSelectionActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.StartupIntents
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import server.BackendServer
import start.JobSchedulerShadow
import start.ServiceBindingShadow
import start.User

/** The app's start (HRA, the launcher, the start's routing) and the startup route rules it rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class, JobSchedulerShadow::class])
class SplashActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: BackendServer

    @Before fun start() {
        server = BackendServer.start(BackendServer.DEFAULT_PORT)
    }

    @After fun stop() = server.stop()

    @Test
    fun aFirstStartGoesThroughConsentAndMarketToTheHomeAndALaterStartStraightToTheHome() {
        assertTrue(app is HRA)
        val first = User.launch()
        assertTrue(first.activity() is TrackingConsentActivity)
        first.tap("Tout accepter")
        assertTrue(first.activity() is InitialLocalizationSelectionActivity)
        first.tap("France").tap("Choose France").tap("Fermer").tap("Fermer")
        // The home: the search form, with the menu's drawer.
        assertTrue(first.activity() is BookingActivity)
        assertTrue(first.shows("Gare de départ") && first.shows("Gare d'arrivée"))

        val later = User.launch()
        assertTrue(later.activity() is BookingActivity)
    }

    @Test
    fun afterTheMarketChoiceTheStartShowsTheNewFeaturesOnceThenForwardsALinkOrOpensTheSearch() {
        kotlinx.coroutines.runBlocking { TrackingConsent.agreeToAll() }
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

    /**
     * Links followed in another app open the app (the launcher's filter): a trip search on the
     * booking home's form with its stations, a proposals search listing its trains (one opens its detail), a trip of "my travel" on the ticket import with its reference, a website
     * page the app does not know in
     * its web view.
     */
    @Test
    fun websiteLinksOpenTheApp() {
        val user = User.home()
        user.play("link https://www.travel.example/trainjourney/trajet/Paris/Bordeaux")
        assertTrue(user.activity() is com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity)
        assertTrue(user.texts().toString(), user.shows("Paris") && user.shows("Bordeaux Saint-Jean"))
        // A city's name gives that city, not a station named after it elsewhere.
        user.play("link https://www.travel.example/trainjourney/trajet/Lyon/Marseille")
        assertTrue(user.texts().toString(), user.texts().contains("Lyon") && user.shows("Marseille Saint-Charles") && !user.shows("Paris Gare de Lyon"))
        val day = SimpleDateFormat("yyyyMMdd", Locale.FRANCE).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time)
        user.play("link https://www.travel.example/proposals?orig=FRPMO&dest=FRBOJ&departure=${day}0600").waitFor("06:52")
        assertTrue(user.activity() is com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposalshome.OutwardProposalsActivity)
        assertTrue(user.texts().toString(), user.shows("Paris Montparnasse") && user.shows("Bordeaux Saint-Jean"))
        user.tap("06:52")
        assertTrue(user.activity() is com.velbemex.vsc.mobile.horaireetresa.android.ui.proposals.proposaldetail.ProposalDetailActivity)
        user.play("link https://www.travel.example/mytravel_new?pnrRef=ABC123&name=MARTIN")
        assertTrue(user.activity() is com.velbemex.feature.aftersale.consultation.addticket.input.AddNewTicketActivity)
        user.play("link https://www.travel.example/some/page")
        assertTrue(user.activity() is com.velbemex.core.ui.webview.WebViewActivity)
    }

    /**
     * A proposals link's passengers keep their ages: its senior, priced as one on the detail, is booked as one at that
     * price (the basket, the passengers' step and the order the server keeps). The detail shows no empty message box
     * (no advantage code was applied) and scrolls down to the train's last fare, whose own "Choisir ce tarif" is chosen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aProposalsLinksSeniorIsBookedAsSeniorAtTheDetailsPrice() {
        val day = SimpleDateFormat("yyyyMMdd", Locale.FRANCE).format(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 3) }.time)
        val user = User.home()
        user.play("link https://www.travel.example/proposals?orig=FRLPD&dest=FRMSC&departure=${day}0800&nbpax=2&profile_0=ADULT&profile_1=SENIOR")
        user.waitFor("10:04").tap("10:04")
        // No code applied and no card pushed: neither the code's message box nor the card's bare switch shows.
        assertFalse(user.activity().findViewById<View>(R.id.proposaldetail_advantage_code_header).isShown)
        assertFalse(user.activity().findViewById<View>(R.id.proposaldetail_push_bradelia).isShown)
        // Nor does it show an empty line.
        val detail = user.activity().findViewById<View>(R.id.proposaldetail_advantage_code_header).parent as View
        assertEquals(emptyList<View>(), views(detail).filter { it is TextView && it.isShown && it.height > 0 && it.text.isBlank() })
        assertTrue(user.texts().toString(), user.shows("43,90 €") && user.shows("39,60 €") && user.shows("83,50 €"))
        // The last of the train's four fares (1re classe, Flex), under the others: the user scrolls down to its button.
        val choose = views(user.activity().window.decorView).last { it.id == R.id.proposal_detail_view_validate }
        choose.requestRectangleOnScreen(Rect(0, 0, choose.width, choose.height), true)
        user.settle()
        val at = Rect()
        assertTrue(choose.height > 0 && choose.getGlobalVisibleRect(at) && at.height() == choose.height)
        assertTrue(user.texts().toString(), user.showsReadable("166,50 €") && user.showsReadable("87,60 €")
            && user.showsReadable("78,90 €") && user.showsReadable("Choisir ce tarif"))
        choose.performClick()
        user.waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        assertTrue(user.texts().toString(), user.shows("166,50 €"))
        TapBooking.passengers(user)
        assertTrue(user.texts().toString(), user.shows("Senior (60 ans et plus)"))
        user.tap("Include user passenger 2").tap("Civility mrs").type("Prénom", "Berthe").type("Nom", "Martin")
            .type("Common birthday", "02041950").tap("Common validate").tap("Common validate and pay")
        TapBooking.card(user, "123").tap("Common pay with price 166,50 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity::class.java)
        val folder = TapBooking.order(TapBooking.reference(user)).getAsJsonArray("folders")[0].asJsonObject
        assertEquals(listOf("ADULT", "SENIOR"), folder.getAsJsonArray("passengers").map { it.asJsonObject.get("typology").asString }.sorted())
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()
}
