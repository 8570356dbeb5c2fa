package com.velbemex.vsc.mobile.horaireetresa.android.ui.account.travelpreferences

import android.os.Looper
import android.widget.TextView
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.ui.account.LoggedInAccount
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 19: the travel preferences of the logged-in account show the delivery mode that the server holds for it. */
@RunWith(RobolectricTestRunner::class)
class MyAccountTravelPreferencesActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theAccountsDeliveryModeIsShown() {
        LoggedInAccount().use { account ->
            account.login("nina@example.org", "Nina", "Petit")
            val intent = NavigationIntents.openPrivacyScreen(app)
            assertEquals(MyAccountTravelPreferencesActivity::class.java.name, intent.component!!.className)
            val screen = Robolectric.buildActivity(MyAccountTravelPreferencesActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            // A new account on the server gets the ticketless delivery (TKD).
            assertEquals(app.getString(R.string.common_delivery_destination_multi_pass_kdo),
                screen.get().findViewById<TextView>(R.id.my_account_parameters_delivery_mode_title)!!.text.toString())
            screen.pause().stop().destroy()
        }
    }
}
