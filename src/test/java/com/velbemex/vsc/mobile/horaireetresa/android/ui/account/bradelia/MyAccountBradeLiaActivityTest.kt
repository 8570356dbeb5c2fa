package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.bradelia

import com.velbemex.feature.common.screen.bradelia.BradeLiaListActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountConsultActivity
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
 * added, and shown again by the old account screen's card row.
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
        // Logged in, the drawer's account entry opens the old account screen, whose discount-card row shows the card kept.
        user.tap("Navigation drawer open accessibility").tap("Action bar my account").waitFor(MyAccountConsultActivity::class.java)
            .tap("Mes cartes de réduction").waitFor("Commercial card week end")

        val cards = AccountTaps.serverAccount("lina@example.org", "Secret123").getAsJsonArray("commercialCards")
        assertEquals(listOf("WEEK_END"), cards.map { it.asJsonObject.get("type").asString })
    }

    /**
     * With "Week end" kept on the account, the card list's "Cartes famille" lists its cards, and the one chosen there
     * becomes the account's main card: the old account screen's card row shows it.
     */
    @Test
    fun aSecondCardChosenInItsCategoryIsTheOneShown() {
        AccountTaps.account("lina@example.org", "Secret123", "Lina", "Morel")
        val token = AccountTaps.call("vmu/v1/authenticateOui", """{"login":"lina@example.org","password":"Secret123"}""").get("token").asString
        AccountTaps.call("vmu/v1/account/commercialCards", """{"type":"WEEK_END","isMain":true}""", token)
        val user = AccountTaps.loginFromHome("lina@example.org", "Secret123")
            .tap("Week end").waitFor(MyAccountBradeLiaActivity::class.java)
            .tap("Week end").waitFor(BradeLiaListActivity::class.java)
            .tap("Cartes famille").tap("Famille nombreuse 30pc").waitFor(MyAccountBradeLiaActivity::class.java)
            .waitFor("Famille nombreuse 30pc").tap("My account commercial card save").waitFor(BookingActivity::class.java)
        user.tap("Navigation drawer open accessibility").tap("Action bar my account").waitFor(MyAccountConsultActivity::class.java)
            .tap("Mes cartes de réduction").waitFor("Commercial card large family 30")

        val cards = AccountTaps.serverAccount("lina@example.org", "Secret123").getAsJsonArray("commercialCards")
        assertEquals(listOf("FAMILLE_NOMBREUSE_30PC"), cards.filter { it.asJsonObject.get("isMain").asBoolean }.map { it.asJsonObject.get("type").asString })
    }
}
