package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.consult

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreditCardCreateActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import server.BackendServer
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.TapBooking
import start.ServiceBindingShadow

/**
 * The account home's payment block lists the cards the account keeps: here the card it paid a discount card
 * with, kept at that payment. (The list screen offers no adding: its binding has no add button, which only the old
 * screen's fragment shows.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class MyAccountCreditCardConsultActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startServer() {
        backend = AccountTaps.startOnline()
    }

    @After
    fun stopServer() = backend.stop()

    /** The account's earlier purchase of a discount card, paid by card with "keep this card" on. */
    private fun paidWithASavedCard(email: String, password: String, number: String = "4111 1111 1111 1111", label: String = "Carte perso") {
        val token = AccountTaps.call("vmu/v1/authenticateOui", """{"login":"$email","password":"$password"}""").get("token").asString
        val proposal = AccountTaps.call("vmd/mqm/commercialCards", """{"cardType":"YOUNG_PASS","validityStartDate":"2030-01-01"}""", token)
            .get("proposalId").asString
        val cart = AccountTaps.call("vmc/v1/cart/card", """{"proposalId":"$proposal","customerInformation":{"firstName":"Zoe",""" +
                """"lastName":"Lenoir","birthDate":"2005-01-01","email":"$email"}}""", token).getAsJsonObject("cart").get("id").asString
        AccountTaps.call("vmc/v1/finalize/start", """{"cartId":"$cart","contact":{"emailAddress":"$email","lastname":"Lenoir"},""" +
                """"creditCard":{"cardNumber":"$number","cardExpirationDate":"12/30","cardCrypto":"123","cardType":"VISA",""" +
                """"cardName":"$label","saveInCustomerAccount":true}}""", token)
    }

    /** The views shown under the given one with an empty text, by id. */
    private fun blanks(v: View): List<String> = when {
        !v.isShown || v.height == 0 -> emptyList()
        v is TextView -> if (v.text.isBlank()) listOf(if (v.id > 0) v.resources.getResourceEntryName(v.id) else "$v") else emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { blanks(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** From the start, logged in: the user books a trip and pays with "keep this card"; the account keeps the card. */
    @Test
    fun aLoggedInUserBooksAndTheAccountKeepsTheCard() {
        AccountTaps.account("zoe@example.org", "Secret123", "Zoe", "Lenoir")
        val user = AccountTaps.loginFromHome("zoe@example.org", "Secret123").back()
        TapBooking.search(user).tap("06:52").tap("78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        user.tap("Basket validate continue").tap("Include user passenger 1").type("Common birthday", "15031990").tap("Common validate")
            .tap("Common fill").type("Common mobilenumber", "0623456789").tap("Common validate").tap("Common validate and pay")
        TapBooking.card(user, "123").tap("Enregistrer la carte").type("Libellé de la carte", "Carte perso")
            .tap("Common pay with price 78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity::class.java)
        // The confirmation's bottom bar opens the account home, whose payment block lists the card.
        user.tap("Mon compte").waitFor(MyAccountHomeActivity::class.java)
            .tap("My account home payment block title").waitFor(MyAccountCreditCardConsultActivity::class.java).waitFor("Carte perso")
        assertTrue(user.texts().any { it.replace(" ", "").endsWith("1111") })
        // The account keeps the card under its label (checked last: a new sign-in ends the app's session).
        val card = AccountTaps.serverAccount("zoe@example.org", "Secret123").getAsJsonArray("paymentCards").single().asJsonObject
        assertTrue(card.toString(), card.get("label").asString == "Carte perso" && card.get("maskedNumber").asString.endsWith("1111"))
    }

    /** Three cards kept by three purchases: the home scrolls to its payment block, whose list scrolls to the third card. */
    @Test
    fun theAccountsSavedCardsAreListed() {
        AccountTaps.account("zoe@example.org", "Secret123", "Zoe", "Lenoir")
        paidWithASavedCard("zoe@example.org", "Secret123")
        paidWithASavedCard("zoe@example.org", "Secret123", "4532 0151 1283 0366", "Carte pro")
        paidWithASavedCard("zoe@example.org", "Secret123", "4970 1012 3456 7893", "Carte voyage")
        val user = AccountTaps.loginFromHome("zoe@example.org", "Secret123")
        assertTrue(user.reveal("My account home payment block title").showsReadable("My account home payment block title"))
        user.tap("My account home payment block title").waitFor(MyAccountCreditCardConsultActivity::class.java)
            .waitFor("Carte perso")
        assertTrue(user.texts().any { it.replace(" ", "").endsWith("1111") })
        assertFalse(user.shows("Pas de carte"))
        // Nothing on the list shows empty: no title, mention or label without a text.
        assertEquals(emptyList<String>(), blanks(user.activity().findViewById<View>(R.id.my_account_consult_other_credit_cards).parent as View))
        // The card shows in the window, under the list's header.
        assertTrue(user.showsReadable("Carte perso"))
        assertTrue(user.reveal("#### #### #### 7893").showsReadable("#### #### #### 7893") && user.showsReadable("Carte voyage"))
    }

    /**
     * From the start, logged in: a card added from the old account screen, then a second one kept as a booking is paid
     * with "Enregistrer la carte"; the payment block lists both (masked numbers, month and year of expiry).
     */
    @Test
    fun twoSavedCardsAreListed() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        AccountTaps.account("noe@example.org", "Secret123", "Noe", "Petit")
        val user = AccountTaps.loginFromHome("noe@example.org", "Secret123").back()
            .tap("Navigation drawer open accessibility").tap("Action bar my account").waitFor(MyAccountConsultActivity::class.java)
            .tap("Mes cartes de paiement").waitFor(MyAccountCreditCardCreateActivity::class.java)
            .type("Numéro de carte", "4532015112830366").tap("$year").tap("${year + 3}").tap("Ajouter la carte")
            .waitFor(MyAccountConsultActivity::class.java).back()
        TapBooking.search(user).tap("06:52").tap("78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.basket.baskethome.BasketActivity::class.java)
        user.tap("Basket validate continue").tap("Include user passenger 1").type("Common birthday", "15031990").tap("Common validate")
            .tap("Common fill").type("Common mobilenumber", "0623456789").tap("Common validate").tap("Common validate and pay")
        TapBooking.card(user.tap("M payment use standard mode"), "123", "4970101234567893").tap("Enregistrer la carte").type("Libellé de la carte", "Carte perso")
            .tap("Common pay with price 78,90 €")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.finalization.confirmation.ConfirmActivity::class.java)
        user.tap("Mon compte").waitFor(MyAccountHomeActivity::class.java)
            .tap("My account home payment block title").waitFor(MyAccountCreditCardConsultActivity::class.java).waitFor("Carte perso")
        val expiry = SimpleDateFormat("MMMM yyyy", Locale.FRANCE).format(Calendar.getInstance().apply { add(Calendar.YEAR, 2) }.time)
        assertTrue(user.texts().toString(), user.shows("#### #### #### 0366") && user.shows("#### #### #### 7893") &&
            user.shows("My account credit card expiration date janvier ${year + 3}") && user.shows("My account credit card expiration date $expiry"))
    }
}
