package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.fidelitycard

import android.os.Looper
import android.view.View
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.LoggedInAccount
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 16: an account without loyalty card sees the empty card screen, whose button leads to the card's creation. */
@RunWith(RobolectricTestRunner::class)
class MyAccountFidelityCardConsultActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun anAccountWithoutCardIsOfferedToAddOne() {
        LoggedInAccount().use { account ->
            account.login("marc@example.org", "Marc", "Blanc")
            val intent = NavigationIntents.openFidelityCardConsult(app)
            val screen = Robolectric.buildActivity(MyAccountFidelityCardConsultActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val add = screen.get().findViewById<View>(R.id.my_account_fidelity_card_empty_add)!!
            assertTrue(add.isShown)
            add.performClick()
            val next = LoggedInAccount.next(screen.get())
            assertEquals(NavigationIntents.openFidelityCardCreation(app).component, next.component)
            assertTrue(next.getBooleanExtra("CREATE_FIDELITY_CARD_EXTRA_KEY", false))
            screen.pause().stop().destroy()
        }
    }
}
