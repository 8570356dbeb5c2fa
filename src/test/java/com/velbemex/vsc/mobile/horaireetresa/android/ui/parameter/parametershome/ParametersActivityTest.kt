package com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome

import android.os.Looper
import android.widget.TextView
import com.velbemex.core.model.Localization
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.localization.ChooseLocalizationActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.LocaleHelper
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 20: the settings show the chosen market and the app version; the market row opens the market choice, where another market is confirmed and kept. */
@RunWith(RobolectricTestRunner::class)
class ParametersActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun settingsShowTheMarketAndOpenTheMarketChoice() {
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        LocaleHelper.applyLocale(app, Localization.de_CH)
        val settings = Robolectric.buildActivity(ParametersActivity::class.java, NavigationIntents.openSettingsScreen(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val market = settings.findViewById<TextView>(R.id.parameters_change_environment)!!
        assertEquals(app.getString(R.string.country_market__de_CH), market.text.toString())
        assertTrue(settings.findViewById<TextView>(R.id.parameters_app_version)!!.text.startsWith("v"))

        market.performClick()
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(ChooseLocalizationActivity::class.java.name, next.component!!.className)
        val choice = Robolectric.buildActivity(ChooseLocalizationActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = choice.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.localization_list)!!
        assertEquals(Localization.values().size, list.adapter!!.itemCount)

        // Another market, once confirmed, is kept and the search opens again.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(Localization.fr_FR.ordinal)!!.itemView
            .findViewById<android.view.View>(R.id.localization_card_market_selection_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = choice.supportFragmentManager.findFragmentByTag("dialog-fragment-tag") as androidx.fragment.app.DialogFragment
        dialog.requireView().findViewById<android.view.View>(R.id.button_panel2_positive_button)!!.performClick()
        var search: android.content.Intent? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (search == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            search = shadowOf(choice).nextStartedActivity
            if (search == null) Thread.sleep(50)
        }
        assertEquals(BookingActivity::class.java.name, search!!.component!!.className)
        assertEquals(Localization.fr_FR, AppPreferences2.getLocalization())
    }
}
