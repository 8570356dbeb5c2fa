package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia

import com.velbemex.feature.common.screen.bradelia.BradeLiaListActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking.BradeLiaBookingActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import start.ServiceBindingShadow
import start.User

/**
 * Job 17: the account home's discount-card block, without card, opens the card screen; a card chosen from the list is
 * added, then a second one from the bottom-bar home's account tab. Buy: from the website's cards link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class MyAccountBradeLiaActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startServer() {
        backend = AccountTaps.startOnline()
    }

    @After
    fun stopServer() = backend.stop()

    @Test
    fun aDiscountCardChosenFromTheListIsAdded() {
        AccountTaps.account("lina@example.org", "Secret123", "Lina", "Morel")
        val user = AccountTaps.loginFromHome("lina@example.org", "Secret123")
            .tap("My account home commercial card empty").waitFor(MyAccountBradeLiaActivity::class.java)
            .tap("Aucune carte de réduction").waitFor(BradeLiaListActivity::class.java)
            .tap("Week end").waitFor(MyAccountBradeLiaActivity::class.java).waitFor("Week end")
            .tap("My account commercial card validate").waitFor(BookingActivity::class.java)
        // The save leads to the bottom-bar home, whose account tab leads back to the card: a second one, chosen in its
        // category, is added beside the first and becomes the main card.
        user.tap("Mon compte").waitFor(MyAccountHomeActivity::class.java)
            .tap("Week end").waitFor(MyAccountBradeLiaActivity::class.java)
            .tap("Week end").waitFor(BradeLiaListActivity::class.java)
            .tap("Cartes famille").tap("Famille nombreuse 30pc").waitFor(MyAccountBradeLiaActivity::class.java)
            .waitFor("Famille nombreuse 30pc").tap("My account commercial card save").waitFor(BookingActivity::class.java)
            .tap("Mon compte").waitFor(MyAccountHomeActivity::class.java).waitFor("Famille nombreuse 30pc")

        val cards = AccountTaps.serverAccount("lina@example.org", "Secret123").getAsJsonArray("commercialCards")
        assertEquals(setOf("WEEK_END", "FAMILLE_NOMBREUSE_30PC"), cards.map { it.asJsonObject.get("type").asString }.toSet())
        assertEquals(listOf("FAMILLE_NOMBREUSE_30PC"), cards.filter { it.asJsonObject.get("isMain").asBoolean }.map { it.asJsonObject.get("type").asString })
    }

    /**
     * Job 17, buy: the website's cards link opens the cards' hub, the first card with its three advantages; ordering one opens
     * its purchase with its name and price, where the validity's first day is chosen. (The hub's and the purchase's
     * layouts still stack their views, so what shows is checked, not yet its readability.)
     */
    @Test
    fun theCardsLinkShowsTheCardsAndOrderingOneOpensItsPurchase() {
        val user = User.home().play("link https://www.travel.example/commercial_card_hub").waitFor("Carte Avantage Jeune")
        for (text in listOf("12-27 ans", "30 % de réduction sur les trains", "Prix plafonnés sur les longs trajets", "Valable 1 an en 1re et 2de classe", "49€"))
            assertTrue(text, user.shows(text))
        user.tap("View commercial card item order button").waitFor(BradeLiaBookingActivity::class.java)
        assertTrue(user.shows("Carte Avantage Jeune") && user.shows("49€ par an"))
        val day = SimpleDateFormat("d MMMM yyyy", Locale.FRANCE).format(Date())
        user.tap("Common date beginning validity").tap("Valider").waitFor(day)
    }
}
