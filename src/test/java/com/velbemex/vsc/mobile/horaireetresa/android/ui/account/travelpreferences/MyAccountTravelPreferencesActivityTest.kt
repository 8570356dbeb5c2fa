package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences

import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences.deliverymode.MyAccountDeliveryModeChoiceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import start.ServiceBindingShadow

/** Job 19: the travel preferences' delivery mode and seat, changed from their choice lists and validated, are kept on reopening. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class MyAccountTravelPreferencesActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startServer() {
        backend = AccountTaps.startOnline()
    }

    @After
    fun stopServer() = backend.stop()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theChangedDeliveryModeIsKept() {
        AccountTaps.account("nina@example.org", "Secret123", "Nina", "Petit")
        val user = AccountTaps.loginFromHome("nina@example.org", "Secret123")
        // The home scrolls to its preferences block.
        assertTrue(user.reveal("My account travel preferences").showsReadable("My account travel preferences"))
        user.tap("My account travel preferences").waitFor(MyAccountTravelPreferencesActivity::class.java)
            // A new account gets the ticketless delivery.
            .waitFor("Billet sur téléphone")
        // The seat block reads across the width, its title whole.
        assertTrue(user.reveal("Placement seat title").showsReadable("Placement seat title"))
        user.tap("My account parameters delivery mode modify").waitFor(MyAccountDeliveryModeChoiceActivity::class.java)
            .tap("Choisir", "Common deliverymode bls").waitFor("Retrait en borne libre-service")
            // The window seat, chosen from the seat block's list.
            .tap("Placement label FENETRE")
            .tap("My account travel preferences validate").waitFor(MyAccountHomeActivity::class.java)
            .tap("My account travel preferences").waitFor(MyAccountTravelPreferencesActivity::class.java)
            .waitFor("Retrait en borne libre-service")
        assertTrue(user.reveal("Placement label FENETRE").showsReadable("Placement label FENETRE"))
        // Validated again untouched, the reopened screen sends the window seat it shows checked.
        user.tap("My account travel preferences validate").waitFor(MyAccountHomeActivity::class.java)

        val preferences = AccountTaps.serverAccount("nina@example.org", "Secret123").getAsJsonObject("preferences")
        assertEquals("BLS", preferences.get("deliveryMode").asString)
        assertEquals("FEN", preferences.get("seatPreference").asString)
    }
}
