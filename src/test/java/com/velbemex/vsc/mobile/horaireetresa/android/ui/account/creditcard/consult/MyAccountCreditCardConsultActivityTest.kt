package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.creditcard.consult

import android.os.Looper
import android.view.View
import android.widget.TextView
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

/** Job 18: the account home's payment cards block opens the saved cards of the account, none for a new one. */
@RunWith(RobolectricTestRunner::class)
class MyAccountCreditCardConsultActivityTest {

    @Test
    fun theHomesPaymentBlockOpensTheSavedCards() {
        LoggedInAccount().use { account ->
            val home = Robolectric.buildActivity(MyAccountHomeActivity::class.java, account.login("zoe@example.org", "Zoe", "Lenoir")).setup()
            shadowOf(Looper.getMainLooper()).idle()
            home.get().findViewById<View>(R.id.my_account_home_credit_card)!!.performClick()
            val intent = LoggedInAccount.next(home.get())
            home.pause().stop().destroy()
            assertEquals(MyAccountCreditCardConsultActivity::class.java.name, intent.component!!.className)
            val screen = Robolectric.buildActivity(MyAccountCreditCardConsultActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            // A new account on the server has no saved card.
            val none = screen.get().findViewById<TextView>(R.id.myaccount_no_credit_cards_inflated)!!
            assertTrue(none.isShown)
            assertEquals(screen.get().getString(R.string.common_no_card), none.text.toString())
            screen.pause().stop().destroy()
        }
    }
}
