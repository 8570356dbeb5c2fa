package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human

import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingPassengersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Job 15: the account home's companions: two added from its "add", then one changed from its row; a third deleted from its row; the homes' passengers take them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class MyAccountCompanionActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startServer() {
        backend = AccountTaps.startOnline()
    }

    @After
    fun stopServer() = backend.stop()

    private fun User.addCompanion(firstName: String, birthDate: String) =
        tap("Common add").waitFor(MyAccountCompanionActivity::class.java)
            .type("Prénom", firstName).type("Nom", "Durand").type("Date de naissance", birthDate)
            .tap("My account companion input ok").waitFor(MyAccountHomeActivity::class.java)
            .waitFor(firstName.lowercase() + " durand")

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun twoCompanionsAreAddedAndOneChanged() {
        AccountTaps.account("paul@example.org", "Secret123")
        val user = AccountTaps.loginFromHome("paul@example.org", "Secret123").waitFor("My account home hello Paul")
            .addCompanion("Marie", "12051990").addCompanion("Hugo", "03032012")
            .waitFor("My account companions multi 2")
        // Each row reads: the name apart from its picture, the two actions apart.
        for (text in listOf("marie durand", "Common modify", "Common delete")) assertTrue(text, user.reveal(text).showsReadable(text))
        user.tap("Common modify", "marie durand").waitFor(MyAccountCompanionActivity::class.java)
            .type("Prénom", "Maria").tap("My account companion input ok")
            .waitFor(MyAccountHomeActivity::class.java).waitFor("maria durand")
            // A third one added, then deleted from its row, is gone from the list.
            .addCompanion("Lea", "01021980").tap("Common delete", "lea durand").tap("Oui")
            .waitFor("My account companions multi 2")
        assertFalse(user.shows("lea durand"))

        val companions = AccountTaps.serverAccount("paul@example.org", "Secret123").getAsJsonArray("companions")
            .map { it.asJsonObject.getAsJsonObject("user") }
        assertEquals(listOf("Maria", "Hugo"), companions.map { it.get("firstName").asString })
        assertEquals(listOf("ADULT", "YOUNG"), companions.map { it.get("ageRank").asString })

        // The bar's booking home: its "Ajouter un voyageur" lists them, and a tap adds one to the search.
        user.tap("Réserver").tap("Ajouter un voyageur").tap("hugo durand")
            .waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity::class.java)
        assertTrue(user.texts().toString(), user.shows("2 voyageurs") && user.showsReadable("hugo durand"))
        // The old home's passengers row: the account's own passenger and a companion added there, with their avatars.
        while (user.activity() !is com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity) user.back()
        user.tap("Paul D.").waitFor(BookingPassengersActivity::class.java).tap("maria durand")
        assertTrue(user.texts().toString(), user.reveal("paul durand").showsReadable("paul durand") && user.reveal("maria durand").showsReadable("maria durand"))
    }
}
