package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.companion.human

import android.os.Looper
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.LoggedInAccount
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home.MyAccountHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 15: the account home's companion creation opens the companion form, empty. */
@RunWith(RobolectricTestRunner::class)
class MyAccountCompanionActivityTest {

    @Test
    fun theNewCompanionFormIsShown() {
        LoggedInAccount().use { account ->
            // The account home's companion creation.
            val home = Robolectric.buildActivity(MyAccountHomeActivity::class.java, account.login("ines@example.org", "Ines", "Roux")).setup()
            home.get().openCompanionCreation()
            val intent = LoggedInAccount.next(home.get())
            home.pause().stop().destroy()
            val screen = Robolectric.buildActivity(MyAccountCompanionActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            // An empty form: the names to type, and the button that saves the companion.
            val firstName = screen.get().findViewById<TextInputLayout>(R.id.my_account_companion_first_name_input)!!
            assertTrue(firstName.isShown)
            assertEquals("", firstName.editText!!.text.toString())
            assertTrue(screen.get().findViewById<View>(R.id.my_account_companion_input_ok_button)!!.isShown)
            screen.pause().stop().destroy()
        }
    }
}
