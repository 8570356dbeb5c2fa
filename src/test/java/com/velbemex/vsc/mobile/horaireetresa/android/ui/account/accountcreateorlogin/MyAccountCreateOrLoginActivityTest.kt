package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountcreateorlogin

import android.view.View
import android.widget.RadioGroup
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.activation.MyAccountWaitingActivationActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountPushCCLActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.MyAccountPasswordStepActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity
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
import start.ServiceBindingShadow
import start.User

/**
 * From the first launch: the account push's creation (a wrong e-mail refused, the second step sent to the
 * account-creation domain), the login of a second account from the home's drawer (a wrong password shows the
 * server's message once), the logout from the account home, and the login with the created account, after which the
 * next start goes to the home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class MyAccountCreateOrLoginActivityTest {

    private lateinit var backend: BackendServer

    @Before
    fun startServer() {
        backend = AccountTaps.startOnline()
    }

    @After
    fun stopServer() = backend.stop()

    @Test
    fun anAccountCreatedAtFirstLaunchLogsInAfterASecondAccountLoggedOut() {
        AccountTaps.account("second@example.org", "Secret456", "Marc", "Blanc")
        val user = User.launch().tap("Tout accepter").tap("France").tap("Choose France").tap("Fermer")
            .tap("Créer un compte")
            .type("Adresse e-mail", "jeanne.dupont").tap("My account login validate")
            .waitFor("Synchronize my account dialog error login email")
        assertTrue(user.activity() is MyAccountCreateOrLoginActivity)
        // The e-mail step shows no empty agent header.
        assertFalse(user.activity()!!.findViewById<View>(R.id.my_account_kis_authentication_header_text).isShown)

        user.type("Adresse e-mail", "jeanne.dupont@example.org").tap("My account login validate")
            .waitFor(MyAccountPasswordStepActivity::class.java)
        // The password step shows no empty title or information.
        assertFalse(listOf(R.id.password_step_email_title, R.id.my_account_password_infos, R.id.my_account_kis_authentication_header_text)
            .any { user.activity()!!.findViewById<View>(it).isShown })
        user.type("Mot de passe", "Secret123").tap("My account password validate")
            .waitFor(MyAccountCreateSecondStepActivity::class.java)
            .tap("Civility mrs").type("Prénom", "Jeanne").type("Nom", "Dupont")
            .type("Date de naissance", "01021980").type("Téléphone portable", "0698765432")
        // The form scrolls to the names and phone typed.
        for (typed in listOf("Jeanne", "Dupont", "0698765432")) assertTrue(typed, user.reveal(typed).showsReadable(typed))
        // Its button comes after its fields and terms.
        val at = { id: Int -> IntArray(2).also { user.activity()!!.findViewById<View>(id).getLocationInWindow(it) }[1] }
        assertTrue(listOf(R.id.civility_radio_group, R.id.my_account_birthday_input_layout, R.id.my_account_mobile_number_input_layout,
            R.id.account_sales_privacy_text).all { at(it) < at(R.id.account_finalise_sign_in_btn) })
        assertTrue(user.reveal("Account finalise").showsReadable("Account finalise"))
        // Its newsletter and offers switches read their words, under no empty title.
        for (word in listOf("Recevoir la newsletter", "Recevoir les offres et promotions")) assertTrue(word, user.reveal(word).showsReadable(word))
        assertFalse(user.activity()!!.findViewById<View>(R.id.my_account_create_account_title).isShown)
        user.tap("Account finalise").waitFor(MyAccountWaitingActivationActivity::class.java)
        // The waiting screen, its progress dismissed, names the address to activate.
        assertTrue(user.back().shows("jeanne.dupont@example.org"))
        val created = AccountTaps.serverAccount("jeanne.dupont@example.org", "Secret123")
        assertEquals("Jeanne", created.getAsJsonObject("user").get("firstName").asString)
        assertEquals("MRS", created.getAsJsonObject("user").get("civility").asString)
        assertEquals("1980-02-01", created.getAsJsonObject("user").get("birthdate").asString)

        // Its close button leads home; the drawer's header to the login.
        user.tap("Fermer").waitFor(BookingActivity::class.java)
            .tap("Navigation drawer open accessibility").tap("Navigation drawer interrogate")
        // The login's darkened picture fills the screen from the top, behind its transparent bar.
        val top = { id: Int -> IntArray(2).also { user.activity()!!.findViewById<View>(id).getLocationInWindow(it) }[1] }
        assertEquals(top(R.id.ab_default), top(R.id.activity_bck))
        assertEquals(user.activity()!!.findViewById<View>(R.id.mainContent).height, user.activity()!!.findViewById<View>(R.id.activity_bck).height)
        // The login's switch opens the old creation form, whose fields are labelled; its next step takes them.
        user.tap("My account switch").type("Adresse e-mail", "paul.old@example.org").type("Mot de passe", "Secret789")
            .tap("Fragment account next button").waitFor(com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.MyAccountCreateSecondStepActivity::class.java)
            // Its fields are labelled, its civility buttons stand in their group (one checked at a time), its button last.
            .type("Prénom", "Paul").type("Nom", "Old").type("Téléphone portable", "0612345678").tap("Civility mr").tap("Civility mrs")
        assertEquals(R.id.mytrip_createaccount_mrs_radio_button,
            user.activity()!!.findViewById<RadioGroup>(R.id.mytrip_createaccount_radio_civility_radiogroup).checkedRadioButtonId)
        assertTrue(at(R.id.mytrip_createaccount_phonenumber_input) < at(R.id.mytrip_createaccount_validate_button))
        for (word in listOf("Recevoir la newsletter", "Recevoir les offres et promotions")) assertTrue(word, user.reveal(word).showsReadable(word))
        user.back().tap("Fragment account already have account btn")
            .type("Adresse e-mail", "second@example.org").tap("My account login validate")
            .waitFor(MyAccountPasswordStepActivity::class.java)
            .type("Mot de passe", "Wrong1234").tap("My account password validate")
            .waitFor("Adresse e-mail ou mot de passe incorrect")
        assertEquals(1, user.texts().count { it == "Adresse e-mail ou mot de passe incorrect" })
        user.tap("Fermer").type("Mot de passe", "Secret456").tap("My account password validate")
            .waitFor(MyAccountHomeActivity::class.java).waitFor("My account home hello Marc")

        // The home scrolls to its logout.
        assertTrue(user.reveal("My account home logout").showsReadable("My account home logout"))
        user.tap("My account home logout").tap("My account log out").waitFor(MyAccountPushCCLActivity::class.java)
        assertFalse(user.shows("My account home hello"))
        user.tap("Se connecter").type("Adresse e-mail", "jeanne.dupont@example.org").tap("My account login validate")
            .waitFor(MyAccountPasswordStepActivity::class.java)
            .type("Mot de passe", "Secret123").tap("My account password validate")
            .waitFor(MyAccountHomeActivity::class.java).waitFor("My account home hello Jeanne")

        // The logged-in user's next start goes to the home, with her name on the search form.
        val later = User.launch()
        assertTrue(later.activity() is BookingActivity)
        assertTrue(later.shows("Jeanne D."))
    }
}
