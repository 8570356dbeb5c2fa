package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.FidDematerializationActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyTicketsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity.FidelityProgramListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import start.ServiceBindingShadow
import start.User

/**
 * The account home's loyalty card block, for an account without card, offers to add one: the creation opens
 * on the program list; the chosen program's card number (a wrong one refused) is saved on the account, and the home
 * shows the card at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class MyAccountFidelityCardConsultActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startServer() {
        backend = AccountTaps.startOnline()
    }

    @After
    fun stopServer() = backend.stop()

    @Test
    fun aLoyaltyCardIsAdded() {
        AccountTaps.account("marc@example.org", "Secret123", "Marc", "Blanc")
        val user = AccountTaps.loginFromHome("marc@example.org", "Secret123")
            .tap("My account home fidelity card empty").waitFor(MyAccountFidelityCardConsultActivity::class.java)
        // The bar's title is the screen's label.
        assertTrue(user.showsReadable("Ma carte de fidélité"))
        user.tap("My account fidelity card empty add").waitFor(FidelityProgramListActivity::class.java)
            .tap("Fidelity program grand voyageur").waitFor(MyAccountFidelityCardCreateActivity::class.java)
        // The program's prefix is shown before the number to type, under no empty header.
        assertTrue(user.shows("29090109"))
        assertFalse(user.activity()!!.findViewById<android.view.View>(R.id.my_account_fidelity_card_header).isShown)
        user.type("Numéro de carte", "123456789").tap("My account fidelity card save").waitFor("Fidelitycard cardnumber error")
        user.type("Numéro de carte", "123456781").tap("My account fidelity card save").waitFor(MyAccountHomeActivity::class.java)
        // The home shows the card at once, and its screen the card's number.
        user.tap("Fidelity program grand voyageur").waitFor(MyAccountFidelityCardConsultActivity::class.java).waitFor("29090109 123456781")
            // Its barcode screen opens too, before any barcode was downloaded.
            .tap("My account fidelity card consult modify").waitFor(MyAccountFidelityCardCB2DActivity::class.java)
            .waitFor("29090109 123456781")

        val card = AccountTaps.serverAccount("marc@example.org", "Secret123").getAsJsonObject("fidelityCard")
        assertEquals("GRAND_VOYAGEUR", card.get("type").asString)
        assertEquals("29090109123456781", card.get("number").asString)
    }

    /** From the start: a new account's login, then a card added with its barcode's download; its barcode screen shows. */
    private fun cardWithBarcode(email: String): User {
        AccountTaps.account(email, "Secret123", "Lise", "Moreau")
        val user = AccountTaps.loginFromHome(email, "Secret123")
            .tap("My account home fidelity card empty").waitFor(MyAccountFidelityCardConsultActivity::class.java)
            .tap("My account fidelity card empty add").waitFor(FidelityProgramListActivity::class.java)
            .tap("Fidelity program grand voyageur").waitFor(MyAccountFidelityCardCreateActivity::class.java)
        // The download switch reads its label.
        assertTrue(user.showsReadable("My account fidelity card download choice"))
        return user.type("Numéro de carte", "582031471").tap("My account fidelity card download choice")
            .type("Mot de passe", "Elixir12").tap("My account fidelity card download")
            .waitFor(MyAccountFidelityCardCB2DActivity::class.java)
    }

    /**
     * A card added with its barcode's download: its barcode screen opens, showing the card's number, barcode and last
     * update, as it does from the card's screen; then the card, deleted from its screen, is gone from the home and from
     * the account.
     */
    @Test
    fun aLoyaltyCardsBarcodeShowsThenTheCardIsDeleted() {
        val user = cardWithBarcode("lise@example.org")
        assertTrue(user.showsReadable("29090109 582031471"))
        // Its last update reads its date, then its time, once each.
        assertTrue(user.texts().toString(), user.texts().any { Regex("My account fidelity card last update \\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d").matches(it) })
        assertNotNull((user.activity()!!.findViewById<ImageView>(R.id.my_account_fidelity_card_consult_cb2d).drawable as BitmapDrawable).bitmap)

        user.back().waitFor(MyAccountHomeActivity::class.java)
            .tap("Fidelity program grand voyageur").waitFor(MyAccountFidelityCardConsultActivity::class.java)
            .tap("My account fidelity card consult modify").waitFor(MyAccountFidelityCardCB2DActivity::class.java)
            .waitFor("29090109 582031471").back().waitFor(MyAccountFidelityCardConsultActivity::class.java)
        // The card's screen shows one delete button (the older screen's stays hidden).
        assertTrue(user.reveal("My account fidelity card consult delete").showsReadable("My account fidelity card consult delete"))
        assertFalse(user.shows("Myaccount fidelity consult delete"))
        user.tap("My account fidelity card consult delete").waitFor(MyAccountHomeActivity::class.java)
            .tap("My account home fidelity card empty").waitFor(MyAccountFidelityCardConsultActivity::class.java)
            .waitFor("My account fidelity card empty add")
        assertTrue(AccountTaps.serverAccount("lise@example.org", "Secret123").get("fidelityCard").isJsonNull)
    }

    /**
     * With such a card, the drawer's "My tickets" offers the card's dematerialisation: the push's button
     * opens its slides, and its close image hides the push.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myTicketsOffersTheCardsDematerialization() {
        val user = cardWithBarcode("noe@example.org").back().back()
            .tap("Navigation drawer open accessibility").tap("Action bar my tickets").waitFor(MyTicketsActivity::class.java)
            .tap("Fid dematerialization discover").waitFor(FidDematerializationActivity::class.java).waitFor("Get App try button")
        // The first slide reads its own header, title and text (over the slide's picture, which stands behind the pager).
        assertTrue(user.texts().toString(), user.shows("First title NSD slideshow1") && user.shows("Title NSD slideshow1")
            && user.shows("Information NSD slidehsow1"))
        user.back().waitFor(MyTicketsActivity::class.java)
        assertTrue(user.showsReadable("Fid dematerialization discover"))
        user.tap("Fermer")
        assertFalse(user.shows("Fid dematerialization discover"))
    }
}
