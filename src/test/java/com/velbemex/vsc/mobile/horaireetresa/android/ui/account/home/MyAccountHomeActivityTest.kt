package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.home

import android.os.Looper
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.LoggedInAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 14: once logged in, the account home shows the account that the server holds. */
@RunWith(RobolectricTestRunner::class)
class MyAccountHomeActivityTest {

    @Test
    fun theHomeOpenedAfterTheLoginShowsTheAccount() {
        LoggedInAccount().use { account ->
            val homeIntent = account.login("paul@example.org", "Paul", "Durand")
            assertEquals(MyAccountHomeActivity::class.java.name, homeIntent.component!!.className)
            val home = Robolectric.buildActivity(MyAccountHomeActivity::class.java, homeIntent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            // The greeting carries the first name that the server's login answer gave.
            val greetings = home.get().findViewById<TextView>(R.id.my_account_home_greetings)!!
            assertTrue(greetings.isShown)
            assertTrue(greetings.text.toString(), greetings.text.contains("Paul"))
            home.pause().stop().destroy()
        }
    }
}
