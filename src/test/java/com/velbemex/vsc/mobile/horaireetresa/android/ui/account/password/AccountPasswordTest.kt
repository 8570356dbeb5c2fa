package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.enums.LoginFlow
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.LoggedInAccount
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.accountmodify.MyAccountModifyActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.modify.MyAccountModifyPasswordActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.reset.MyAccountPasswordChangedConfirmation
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset.MyAccountStartPasswordResetActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.password.startreset.MyAccountStartPasswordResetConfirmEmailActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog.ErrorDialogFragment
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.ServiceBindingShadow
import start.User
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.AccountTaps

/** The password screens: the login's "forgot password" from the start, by taps (job 13), and the refused and accepted password change from the profile (job 14), both through stubs/server. */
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
    fun passwordChangeIsRefusedWithAWrongCurrentPasswordAndDoneWithTheRightOne() = LoggedInAccount().use { account ->
        val home = Robolectric.buildActivity(MyAccountHomeActivity::class.java, account.login("change.me@example.com", "Ana", "Rey", "Secret123")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.findViewById<View>(R.id.my_account_home_informations_bloc)!!.performClick()
        val modifyIntent = shadowOf(home).nextStartedActivity
        assertEquals(MyAccountModifyActivity::class.java.name, modifyIntent.component!!.className)
        val modify = Robolectric.buildActivity(MyAccountModifyActivity::class.java, modifyIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Rey", modify.findViewById<EditText>(R.id.my_account_modify_last_inner_edit)!!.text.toString())
        modify.findViewById<View>(R.id.my_account_modify_modify_password)!!.findViewById<View>(R.id.view_page_starter_container)!!.performClick()
        val passwordIntent = shadowOf(modify).nextStartedActivity
        assertEquals(MyAccountModifyPasswordActivity::class.java.name, passwordIntent.component!!.className)
        val screen = Robolectric.buildActivity(MyAccountModifyPasswordActivity::class.java, passwordIntent).setup().get()
        fun submit(current: String) {
            screen.findViewById<EditText>(R.id.my_account_modify_password_old_password_inner_edit)!!.setText(current)
            screen.findViewById<EditText>(R.id.my_account_modify_password_new_password_inner_edit)!!.setText("Newsecret456")
            screen.findViewById<EditText>(R.id.my_account_modify_password_password_confirmation_inner_edit)!!.setText("Newsecret456")
            screen.findViewById<View>(R.id.my_account_modify_password_validate_button)!!.performClick()
        }
        submit("Wrong1234")
        val deadline = System.currentTimeMillis() + 20_000
        while (screen.supportFragmentManager.fragments.none { it is ErrorDialogFragment } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue("no error shown", screen.supportFragmentManager.fragments.any { it is ErrorDialogFragment })
        assertNull(shadowOf(screen).nextStartedActivity)

        submit("Secret123")
        assertEquals(MyAccountPasswordChangedConfirmation::class.java.name, LoggedInAccount.next(screen).component!!.className)
    }
}
