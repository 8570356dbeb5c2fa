package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password

import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify.MyAccountModifyActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.modify.MyAccountModifyPasswordActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.reset.MyAccountPasswordChangedConfirmation
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset.MyAccountStartPasswordResetActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset.MyAccountStartPasswordResetConfirmEmailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.ServiceBindingShadow
import start.User
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps

/** The password screens: the login's "forgot password" from the start, by taps, and the refused and accepted password change from the profile, by taps too, both through stubs/server. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ServiceBindingShadow::class])
class AccountPasswordTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun forgotPasswordSendsTheResetMailForTheTypedLogin() {
        val backend = AccountTaps.startOnline()
        try {
            val email = "reset.me@example.com"
            AccountTaps.account(email, "Secret123", "Ana", "Rey")
            // From the start: the drawer's login, the e-mail, then the password step's "forgotten password".
            val user = User.home().tap("Navigation drawer open accessibility").tap("Navigation drawer interrogate")
                .type("Adresse e-mail", email).tap("My account login validate")
                .waitFor(MyAccountPasswordStepActivity::class.java)
                .tap("My account password reset button").waitFor(MyAccountStartPasswordResetActivity::class.java)
            assertTrue(user.shows(email))
            // An address that is not an e-mail is refused on the form, and nothing is asked of the server.
            user.type("Common email address", "reset.me").tap("Common validate")
                .waitFor(app.getString(R.string.synchronize_my_account_dialog_error_login_email))
            assertTrue(user.activity() is MyAccountStartPasswordResetActivity)
            user.type("Common email address", email).tap("Common validate")
                .waitFor(MyAccountStartPasswordResetConfirmEmailActivity::class.java)
            assertTrue(user.shows(email))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun passwordChangeIsRefusedWithAWrongCurrentPasswordAndDoneWithTheRightOne() {
        val backend = AccountTaps.startOnline()
        try {
            AccountTaps.account("change.me@example.com", "Secret123", "Ana", "Rey")
            // From the start: the login, the account home's profile, whose password row reads its label and opens the change:
            // three labelled fields and one button (the older form's second set stays hidden).
            val user = AccountTaps.loginFromHome("change.me@example.com", "Secret123")
            fun change(current: String): User {
                user.tap("My account home personal informations title").waitFor(MyAccountModifyActivity::class.java)
                assertTrue(user.reveal("Mot de passe").showsReadable("Mot de passe"))
                user.tap("Mot de passe").waitFor(MyAccountModifyPasswordActivity::class.java)
                assertTrue(user.showsReadable("My account modify password validate button"))
                assertFalse(user.shows("Validate Modify Button"))
                return user.type("Old password", current)
                    .type("New password", "Newsecret456").type("Confirmation du mot de passe", "Newsecret456")
                    .tap("My account modify password validate button")
            }
            // A wrong current password: the server's refusal shows; its dialog closes onto the form, where the user retries.
            change("Wrong1234").waitFor("Mot de passe actuel incorrect").tap("Fermer")
            assertTrue(user.activity() is MyAccountModifyPasswordActivity && user.showsReadable("My account modify password validate button"))
            user.type("Old password", "Secret123").tap("My account modify password validate button")
                .waitFor(MyAccountPasswordChangedConfirmation::class.java)
            // The server keeps the new password: signing in with it gives the account.
            assertEquals("Ana", AccountTaps.serverAccount("change.me@example.com", "Newsecret456").getAsJsonObject("user").get("firstName").asString)
        } finally {
            backend.stop()
        }
    }
}
