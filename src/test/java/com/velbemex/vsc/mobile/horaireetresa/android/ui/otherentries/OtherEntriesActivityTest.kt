package com.velbemex.vsc.mobile.horaireetresa.android.ui.otherentries

import android.os.Looper
import android.view.View
import com.velbemex.vsc.mobile.horaireetresa.android.R
import com.velbemex.vsc.mobile.horaireetresa.android.preferences.AppPreferences2
import com.velbemex.vsc.mobile.horaireetresa.android.ui.activity.BookingActivity
import com.velbemex.vsc.mobile.horaireetresa.android.ui.parameter.parametershome.ParametersActivity
import com.velbemex.vsc.mobile.horaireetresa.android.utils.intents.NavigationIntents
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 22: the other entries menu shows its entries; the settings entry opens the settings; the bottom bar leads back to the search. */
@RunWith(RobolectricTestRunner::class)
class OtherEntriesActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun otherEntriesShowTheirEntriesAndOpenTheSettings() {
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        val menu = Robolectric.buildActivity(OtherEntriesActivity::class.java, NavigationIntents.openExternalTools(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The bottom bar shows its five tabs, the "more" tab selected.
        val bar = menu.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_bar_navigation_view)!!
        assertEquals(5, bar.menu.size())
        assertEquals(R.id.plus_home_item, bar.selectedItemId)
        // The entries that every market has are shown; the settings entry opens the settings; the bottom bar leads back to the search.
        val settings = menu.findViewById<View>(R.id.other_entries_application_parameters)!!
        assertEquals(View.VISIBLE, settings.visibility)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.other_entries_application_services_contact_us)!!.visibility)
        settings.performClick()
        assertEquals(ParametersActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
        // The search tab goes back to the search.
        bar.menu.performIdentifierAction(R.id.booking_home_item, 0)
        assertEquals(BookingActivity::class.java.name, shadowOf(menu).nextStartedActivity.component!!.className)
    }

    @Test
    fun theBottomBarBadgesSitOnTheirTabsAndTheTicketsTabClearsTheCount() {
        AppPreferences2.clearInitialMarketAndLanguageSelection()
        AppPreferences2.addPendingAftersaleTickets(3)
        val menu = Robolectric.buildActivity(OtherEntriesActivity::class.java, NavigationIntents.openExternalTools(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val bar = menu.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_bar_navigation_view)!!
        // The pending tickets' count on the tickets tab, the "new" dot on the "more" tab.
        val tickets = bar.findViewById<android.view.ViewGroup>(R.id.mytickets_home_item)!!
        assertEquals("3", tickets.findViewById<android.widget.TextView>(R.id.bottom_bar_badge)!!.text.toString())
        assertEquals("", bar.findViewById<android.view.ViewGroup>(R.id.plus_home_item)!!.findViewById<android.widget.TextView>(R.id.bottom_bar_badge)!!.text.toString())
        bar.menu.performIdentifierAction(R.id.mytickets_home_item, 0)
        assertEquals(0, AppPreferences2.getPendingAftersaleTickets())
    }
}
