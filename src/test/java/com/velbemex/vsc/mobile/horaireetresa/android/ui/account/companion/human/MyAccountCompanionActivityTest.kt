package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human

import com.velbemex.feature.common.screen.bradelia.BradeLiaListActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingPassengersActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCompanionsActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountPetActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.common.fidelity.FidelityProgramListActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.human.EditHumanActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.traveler.edit.pet.EditPetActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.pet.MyAccountPetCompanionActivity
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

/** The account home's companions: two added from its "add", then one changed from its row; a third deleted from its row; the homes' passengers take them, the bar home's passenger is edited and pets are added to both homes' passengers. A pet added from the old account screen, deleted from the account home. */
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

    /** The text lines shown under the view that show nothing (typed fields aside). */
    private fun blankLines(v: android.view.View): Int = when {
        !v.isShown || v.width == 0 || v.height == 0 || v is android.widget.EditText -> 0
        v is android.widget.TextView -> if (v.text.isBlank()) 1 else 0
        v is android.view.ViewGroup -> (0 until v.childCount).sumOf { blankLines(v.getChildAt(it)) }
        else -> 0
    }

    private fun User.addCompanion(firstName: String, birthDate: String): User {
        tap("Common add").waitFor(MyAccountCompanionActivity::class.java)
        // The new companion's form shows no empty line (its delete button belongs to a change).
        assertEquals(0, blankLines(activity()!!.window.decorView.findViewById(android.R.id.content)))
        type("Prénom", firstName).type("Nom", "Durand").type("Date de naissance", birthDate)
        // The form scrolls to its button.
        assertTrue(reveal("My account companion input ok").showsReadable("My account companion input ok"))
        return tap("My account companion input ok").waitFor(MyAccountHomeActivity::class.java)
            .waitFor(firstName.lowercase() + " durand")
    }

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

        // The bar's booking home: its "Ajouter un voyageur" lists them, with no empty line, and a tap adds one to the search.
        user.tap("Réserver").tap("Ajouter un voyageur")
        assertEquals(0, blankLines(user.activity()!!.findViewById<android.view.View>(com.velbemex.vsc.mobile.horaireetresa.android.R.id.fragment_add_passenger_user).parent as android.view.View))
        user.tap("hugo durand").waitFor(BookingActivity::class.java)
        assertTrue(user.texts().toString(), user.shows("2 voyageurs") && user.showsReadable("hugo durand"))
        // The account's passenger's row opens its form, whose loyalty programme row opens the programmes; the age
        // rank and the discount card picked there (its row opens the card types) are the passenger's when the row opens it again.
        user.tap("paul durand").waitFor(EditHumanActivity::class.java).tap("Fidelity program no program")
            .waitFor(FidelityProgramListActivity::class.java).back().waitFor(EditHumanActivity::class.java)
            .tap("Adulte (26 à 59 ans)").tap("Senior")
            .tap("Pas de carte").waitFor(BradeLiaListActivity::class.java).tap("Week end").waitFor(EditHumanActivity::class.java)
            .tap("Passengers modify cta").waitFor(BookingActivity::class.java).tap("paul durand").waitFor(EditHumanActivity::class.java)
        assertTrue(user.texts().toString(), user.showsReadable("Senior (60 ans et plus)") && user.showsReadable("Week end"))
        // A pet type picked in "Ajouter un voyageur" opens the pet's form: its type row opens the types, its "save" switch
        // reads, and its button adds the pet to the search.
        user.back().tap("Ajouter un voyageur").tap("Passenger type small pet").waitFor(EditPetActivity::class.java)
            .tap("Passenger type small pet").tap("Passenger type large pet").waitFor(EditPetActivity::class.java)
        assertTrue(user.showsReadable("Passenger type large pet") && user.showsReadable("Save traveler"))
        // Its link on saved travellers opens their information: its title and its text.
        user.tap("En savoir plus sur les voyageurs enregistrés").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.AddCompanionInfoActivity::class.java)
        assertTrue(user.texts().toString(), user.showsReadable("Les voyageurs enregistrés") && user.showsReadable("Enregistrez les voyageurs"))
        user.back().waitFor(EditPetActivity::class.java)
        user.type("Nom", "Rex").tap("Passengers home add").waitFor(BookingActivity::class.java).waitFor("3 voyageurs")
        // The old home's passengers row: the account's own passenger and a companion added there, with their avatars,
        // and a pet added there from the types on top.
        while (user.activity() !is com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity) user.back()
        user.tap("Paul D.").waitFor(BookingPassengersActivity::class.java).tap("maria durand").tap("Booking cov").settle()
        assertTrue(user.texts().toString(), user.reveal("paul durand").showsReadable("paul durand") && user.reveal("maria durand").showsReadable("maria durand"))
        assertTrue(user.reveal("Passenger type small pet").showsReadable("Passenger type small pet"))
        // Its "Retirer" takes it off again.
        user.tap("Retirer", "Passenger type small pet").settle()
        assertFalse(user.texts().toString(), user.shows("Passenger type small pet"))
    }

    /** A pet added from the old account screen's companions (opened from My tickets, above the account home) is on the account home, whose row renames it (the pet's form) and deletes it; the two human companions stay. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPetIsAddedFromTheOldAccountScreenAndDeletedFromTheAccountHome() {
        AccountTaps.account("paul@example.org", "Secret123")
        val user = AccountTaps.loginFromHome("paul@example.org", "Secret123").waitFor("My account home hello Paul")
            .addCompanion("Marie", "12051990").addCompanion("Hugo", "03032012").tap("Mes billets")
            .tap("Navigation drawer open accessibility").tap("Action bar my account").tap("My account tv companions")
            .tap("Button account add pet companion").waitFor(MyAccountPetActivity::class.java)
            .type("Nom", "Rex").tap("Passenger type small pet").tap("Passenger type large pet").tap("My account pet ok button")
            .waitFor(MyAccountCompanionsActivity::class.java).waitFor("Rex")
            .back().tap("Navigation drawer open accessibility").tap("Action bar my tickets").back()
            .waitFor(MyAccountHomeActivity::class.java).waitFor("Rex").waitFor("My account companions multi 3")
        for (text in listOf("marie durand", "hugo durand")) assertTrue(text, user.reveal(text).showsReadable(text))
        // The bar's "Ajouter un voyageur" lists it among the companions, then the humans (two rows read together) and the pets to add.
        user.tap("Réserver").tap("Ajouter un voyageur")
        assertTrue(user.texts().toString(), listOf("Rex", "marie durand", "hugo durand").all { user.reveal(it).showsReadable(it) })
        assertTrue(user.reveal("Enfant (4 à 11 ans)").showsReadable("Jeune (12 à 25 ans)"))
        assertTrue(user.reveal("Passenger type small pet").showsReadable("Passenger type small pet"))
        // Its row's "modify" opens the pet's form, its name in its labelled field; a new name is kept.
        user.back().back().waitFor(MyAccountHomeActivity::class.java).tap("Common modify", "Rex")
            .waitFor(MyAccountPetCompanionActivity::class.java).type("Nom", "Rexy").tap("Passengers modify cta")
            .waitFor(MyAccountHomeActivity::class.java).waitFor("Rexy")
        user.tap("Common delete", "Rexy").tap("Oui")
            .waitFor("My account companions multi 2")
        assertFalse(user.shows("Rex"))
        assertEquals(2, AccountTaps.serverAccount("paul@example.org", "Secret123").getAsJsonArray("companions").size())
    }

    /** A pet kept on the server, deleted from its own form (opened from its row's "modify"), is gone from the account home. */
    @Test
    fun aPetDeletedFromItsFormLeavesTheAccountHome() {
        AccountTaps.account("paul@example.org", "Secret123")
        val token = AccountTaps.call("vmu/v1/authenticateOui", """{"login":"paul@example.org","password":"Secret123"}""").get("token").asString
        AccountTaps.call("vmu/v1/account/companions", """{"travellerKind":"SMALL_PET","user":{"firstName":"Rex","lastName":"Rex"}}""", token)
        val user = AccountTaps.loginFromHome("paul@example.org", "Secret123").waitFor("My account home hello Paul")
            .tap("Common modify", "Rex").waitFor(MyAccountPetCompanionActivity::class.java)
            .tap(com.velbemex.vsc.mobile.horaireetresa.android.R.id.my_account_pet_companion_input_delete_button).tap("Oui")
            .waitFor(MyAccountHomeActivity::class.java).settle()
        assertFalse(user.texts().toString(), user.shows("Rex"))
        assertEquals(0, AccountTaps.serverAccount("paul@example.org", "Secret123").getAsJsonArray("companions").size())
    }
}
