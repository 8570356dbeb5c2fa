package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia

import com.velbemex.feature.common.screen.bradelia.BradeLiaListActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.BackendServer
import start.ServiceBindingShadow

/**
 * Job 17: the account home's discount-card block, without card, opens the card screen; a card chosen from the list is
 * added, then a second one from the bottom-bar home's account tab.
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
}
