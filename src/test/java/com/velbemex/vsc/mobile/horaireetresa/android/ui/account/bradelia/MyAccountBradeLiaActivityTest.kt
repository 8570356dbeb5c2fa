package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia

import com.velbemex.feature.common.screen.bradelia.BradeLiaListActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.basket.BradeLiaBasketActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.booking.BradeLiaBookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.holder.BradeLiaHolderInformationActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.bradelia.orderowner.BradeLiaOrderOwnerInformationActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.TapBooking
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.payment.PaymentActivity
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import start.DeviceWebView
import start.ServiceBindingShadow
import start.User

/**
 * The account home's discount-card block, without card, opens the card screen; a card chosen from the list is
 * added, then a second one from the bottom-bar home's account tab. Buy: from the website's cards link, also logged in.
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
        // The card screen shows nothing empty: no label, date message or card offer without a text.
        fun blanks(v: View): List<String> = when {
            !v.isShown || v.height == 0 -> emptyList()
            v is TextView -> if (v.text.isBlank()) listOf(if (v.id > 0) v.resources.getResourceEntryName(v.id) else "$v") else emptyList()
            v is ViewGroup -> (0 until v.childCount).flatMap { blanks(v.getChildAt(it)) }
            else -> emptyList()
        }
        assertEquals(emptyList<String>(), blanks(user.activity().findViewById<View>(R.id.my_account_commercial_card_save).parent as View))
        user.tap("Aucune carte de réduction").waitFor(BradeLiaListActivity::class.java)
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
     * Buying: the website's cards link opens the cards' hub, the first card with its three advantages and its more
     * information, which opens the cards' page; ordering one opens
     * its purchase with its name and price, where the validity's first day is chosen, the holder (not the account's, "Non")
     * gives a birth date and the card is a new one (the renewal's "Non"); its holder's form, filled, leads to the basket
     * with the card, its holder, its delivery mode and the total to pay. Paying asks the order's owner (no account's phone
     * number), then the card's payment, and the confirmation shows the card bought with its reference and price.
     */
    @Test
    @Config(shadows = [DeviceWebView::class])
    fun theCardsLinkShowsTheCardsAndOrderingOneOpensItsPurchase() {
        val user = User.home().play("link https://www.travel.example/commercial_card_hub").waitFor("Carte Avantage Jeune")
        for (text in listOf("12-27 ans", "30 % de réduction sur les trains", "Prix plafonnés sur les longs trajets", "Valable 1 an en 1re et 2de classe", "49€", "En savoir plus"))
            assertTrue(text, user.reveal(text).showsReadable(text))
        // No empty line under the cards.
        assertFalse(user.activity().findViewById<View>(R.id.fragment_commercial_card_hub_text).isShown)
        // Its more-information button opens the cards' page, which the server serves.
        user.tap("En savoir plus").waitFor("Cartes et abonnements").back().waitFor("Carte Avantage Jeune")
        user.tap("View commercial card item order button").waitFor(BradeLiaBookingActivity::class.java)
        assertTrue(user.showsReadable("Carte Avantage Jeune") && user.showsReadable("49€ par an"))
        val day = SimpleDateFormat("d MMMM yyyy", Locale.FRANCE).format(Date())
        user.tap("Common date beginning validity").tap("Valider").waitFor(day)
        assertTrue(user.reveal("Titulaire").showsReadable("Titulaire"))
        user.tap("Non").type("Date de naissance", "15062003")
        assertTrue(user.reveal("15062003").showsReadable("15062003"))
        // The renewal question, asked once the holder is known: its own "Non" (the holder's comes first on the screen).
        val renewal = user.activity().findViewById<ViewGroup>(R.id.booking_bradelia_oldcard_radiobtn).getChildAt(0) as ViewGroup
        assertTrue(user.reveal("Commercial cards renewal question third holder").showsReadable("Commercial cards renewal question third holder"))
        (0 until renewal.childCount).map { renewal.getChildAt(it) as TextView }.first { it.text == "Non" }.performClick()
        user.settle().tap("Booking bradelia continue btn").waitFor(BradeLiaHolderInformationActivity::class.java)
        user.type("Prénom", "Lina").type("Nom", "Morel").type("Adresse e-mail", "lina@example.org")
            .type("Common address", "3 rue des Lilas").type("Ville", "Lyon").type("Code postal", "69001")
        for (text in listOf("Lina", "Morel", "15062003", "lina@example.org", "3 rue des Lilas", "Lyon", "69001"))
            assertTrue(text, user.reveal(text).showsReadable(text))
        user.tap("Commercial card holder information input ok button").waitFor(BradeLiaBasketActivity::class.java)
            .waitFor("Common validate and pay 49,00 €")
        for (text in listOf("Carte Avantage Jeune", "30 % de réduction", "Titulaire Morel", "My ticket delivery mode dematerialized", "Common validate and pay 49,00 €"))
            assertTrue(text, user.reveal(text).showsReadable(text))
        user.tap("Common validate and pay 49,00 €").waitFor(BradeLiaOrderOwnerInformationActivity::class.java)
        user.tap("Civility mrs").type("Prénom", "Lina").type("Nom", "Morel").type("Adresse e-mail", "lina@example.org")
            .type("Common mobilenumber", "0623456789")
        for (text in listOf("Lina", "Morel", "lina@example.org", "0623456789"))
            assertTrue(text, user.reveal(text).showsReadable(text))
        user.tap("Commercial card order owner information input ok button").waitFor(PaymentActivity::class.java)
        TapBooking.card(user, "123").tap("Common pay with price 49,00 €").waitFor(ConfirmActivity::class.java)
        // The confirmation: the card bought, its holder's order, its reference and price, and its delivery mode.
        val reference = user.texts().first { it.startsWith("Référence : ") }
        for (text in listOf("Carte Avantage Jeune", "Titulaire MOREL", reference, "Prix : 49,00 €", "Carte 2D", "Carte à imprimer", "Changer de mode de retrait"))
            assertTrue(text, user.reveal(text).showsReadable(text))
        // The card's header shows no empty title above its name.
        assertFalse(user.activity().findViewById<View>(R.id.constraint_title_text).isShown)
    }

    /**
     * Logged in: a card bought for another holder ("Non", Hugo Vidal) stays off the account; each confirmation names
     * the card's own holder. The card bought for the account's holder ("Oui", born 2003) is added to the account, as the
     * confirmation says, and the account home shows it at once, with its end as a date; a second one bought for the holder
     * leaves the account one main card.
     */
    @Test
    fun aCardBoughtLoggedInShowsOnTheAccountHomeAtOnce() {
        AccountTaps.account("lina@example.org", "Secret123", "Lina", "Morel", "2003-06-15")
        val user = AccountTaps.loginFromHome("lina@example.org", "Secret123").buyYoungPass(false)
            .buyYoungPass(true).waitFor("Confirm bradelia add to account success")
            .tap("Mon compte").waitFor(MyAccountHomeActivity::class.java)
        // The card block names the card bought by its type ("Young pass"), no more the empty block's text, and its end.
        assertTrue(user.texts().toString(), user.reveal("Young pass").showsReadable("Young pass") && !user.shows("My account home commercial card empty"))
        val home = user.reveal("My account credit card expiration date").texts()
        assertTrue(home.toString(), user.showsReadable("My account credit card expiration date"))
        // A second one bought for the holder: the account holds the holder's two cards (not Hugo's), one main, the first,
        // whose end the home reads as a date.
        user.buyYoungPass(true)
        val cards = AccountTaps.serverAccount("lina@example.org", "Secret123").getAsJsonArray("commercialCards").map { it.asJsonObject }
        assertEquals(listOf(true, false), cards.map { it.get("isMain").asBoolean })
        val end = DateTimeFormatter.ofPattern("MMMM yyyy", Locale.FRANCE).format(LocalDate.parse(cards[0].get("validityEndDate").asString))
        assertTrue(home.toString(), "My account credit card expiration date $end" in home)
    }

    /** From any screen: the website's cards link, the Young pass ordered for the account's holder or another one (Hugo Vidal), paid; the confirmation, in the holder's name. */
    private fun User.buyYoungPass(forTheHolder: Boolean): User {
        play("link https://www.travel.example/commercial_card_hub").tap("View commercial card item order button")
            .waitFor(BradeLiaBookingActivity::class.java).tap("Common date beginning validity").tap("Valider")
        if (forTheHolder) tap("Oui") else tap("Non").type("Date de naissance", "15062005")
        val renewal = activity().findViewById<ViewGroup>(R.id.booking_bradelia_oldcard_radiobtn).getChildAt(0) as ViewGroup
        (0 until renewal.childCount).map { renewal.getChildAt(it) as TextView }.first { it.text == "Non" }.performClick()
        settle().tap("Booking bradelia continue btn").waitFor(BradeLiaHolderInformationActivity::class.java)
        if (!forTheHolder) type("Prénom", "Hugo").type("Nom", "Vidal").type("Adresse e-mail", "hugo@example.org")
        type("Common address", "3 rue des Lilas").type("Ville", "Lyon").type("Code postal", "69001")
            .tap("Commercial card holder information input ok button").waitFor(BradeLiaBasketActivity::class.java)
            .tap("Common validate and pay 49,00 €").waitFor(BradeLiaOrderOwnerInformationActivity::class.java)
            .type("Common mobilenumber", "0623456789").tap("Commercial card order owner information input ok button")
            .waitFor(PaymentActivity::class.java)
        return TapBooking.card(this, "123").tap("Common pay with price 49,00 €").waitFor(ConfirmActivity::class.java)
            .waitFor(if (forTheHolder) "Titulaire MOREL" else "Titulaire VIDAL")
    }
}
