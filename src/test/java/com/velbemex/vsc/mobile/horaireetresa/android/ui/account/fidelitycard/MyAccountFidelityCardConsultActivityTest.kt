package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard

import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity.FidelityProgramListActivity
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

/**
 * Job 16: the account home's loyalty card block, for an account without card, offers to add one: the creation opens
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
        // The program's prefix is shown before the number to type.
        assertTrue(user.shows("29090109"))
        user.type("Numéro de carte", "123456789").tap("My account fidelity card save").waitFor("Fidelitycard cardnumber error")
        user.type("Numéro de carte", "123456781").tap("My account fidelity card save").waitFor(MyAccountHomeActivity::class.java)
        // The home shows the card at once, and its screen the card's number.
        user.tap("Fidelity program grand voyageur").waitFor(MyAccountFidelityCardConsultActivity::class.java).waitFor("29090109 123456781")

        val card = AccountTaps.serverAccount("marc@example.org", "Secret123").getAsJsonObject("fidelityCard")
        assertEquals("GRAND_VOYAGEUR", card.get("type").asString)
        assertEquals("29090109123456781", card.get("number").asString)
    }
}
