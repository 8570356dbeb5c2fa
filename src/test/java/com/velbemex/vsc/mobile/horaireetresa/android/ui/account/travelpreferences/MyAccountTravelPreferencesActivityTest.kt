package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences

import android.view.View
import android.widget.CompoundButton
import com.velbemex.vsc.mobile.horaireetresa.android.R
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

/**
 * The travel preferences' class, direct trips, seat and delivery mode, changed on the screen and from the
 * delivery modes' list and validated, are kept on reopening.
 */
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
        val controls = listOf(R.id.my_account_preferences_travel_first_class, R.id.my_account_preferences_travel_second_class,
            R.id.my_account_preferences_direct_travel, R.id.my_account_preferences_placement)
        fun checked() = controls.map { user.activity().findViewById<CompoundButton>(it).isChecked }
        fun top(id: Int) = IntArray(2).also { user.activity().findViewById<View>(id).getLocationInWindow(it) }[1]
        // Its class (second), direct trips and placement read, labelled, above the validate button.
        for (label in listOf("1re classe", "2de classe", "Trajets directs uniquement", "Choisir ma place")) {
            assertTrue(label, user.reveal(label).showsReadable(label))
        }
        assertTrue(controls.all { top(it) < top(R.id.my_account_travel_preferences_validate) })
        assertEquals(listOf(false, true, false, false), checked())
        // The delivery modes' list scrolls to its last mode; each mode is chosen with its own button, so the older
        // screen's validate button doesn't show.
        user.tap("My account parameters delivery mode modify").waitFor(MyAccountDeliveryModeChoiceActivity::class.java)
        assertTrue(user.reveal("My account favourite deliverymode ead").showsReadable("Common deliverymode ead") && !user.shows("Validate Button"))
        user.tap("Choisir", "Common deliverymode bls").waitFor("Retrait en borne libre-service")
            // First class, direct trips only, and the window seat of the seat block that the placement switch shows.
            .tap("1re classe").tap("Trajets directs uniquement").tap("Choisir ma place")
        // The seat block reads across the width, its title whole.
        assertTrue(user.reveal("Placement seat title").showsReadable("Placement seat title"))
        // No empty line stands above it.
        assertTrue(listOf(R.id.my_account_preferences_placement_placement_information, R.id.placement_option_title)
            .none { user.activity().findViewById<View>(it).isShown })
        user.tap("Placement label FENETRE")
            .tap("My account travel preferences validate").waitFor(MyAccountHomeActivity::class.java)
            .tap("My account travel preferences").waitFor(MyAccountTravelPreferencesActivity::class.java)
            .waitFor("Retrait en borne libre-service")
        assertEquals(listOf(true, false, true, true), checked())
        assertTrue(user.reveal("Placement label FENETRE").showsReadable("Placement label FENETRE"))
        // Validated again untouched, the reopened screen sends the window seat it shows checked.
        user.tap("My account travel preferences validate").waitFor(MyAccountHomeActivity::class.java)

        val preferences = AccountTaps.serverAccount("nina@example.org", "Secret123").getAsJsonObject("preferences")
        assertEquals("BLS", preferences.get("deliveryMode").asString)
        assertEquals("FEN", preferences.get("seatPreference").asString)
        // The account keeps its class as the app reads it: "1" for first class.
        assertEquals("1", preferences.get("travelClass").asString)
        assertTrue(preferences.get("isOnlyDirectTravel").asBoolean)
    }
}
