/*
 * Checks that FareTravelView shows a fare's name and conditions, with the conditions hidden at
 * first. Each tap on the view's card then flips the conditions between hidden and shown.
 */
package com.velbemex.feature.aftersale.exchange.basket.traveldetails

import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.velbemex.core.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Exchange basket: a fare's conditions open and close with each tap on its card. */
@RunWith(RobolectricTestRunner::class)
class FareTravelViewTest {

    @Test
    fun tappingTheCardTogglesTheFareConditions() {
        // The view is built outside any activity, so the application context is wrapped in an
        // AppCompat theme for it.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light)
        val view = FareTravelView(context)
        view.setup(ExchangeFareViewData(name = "Flex", conditions = "Exchangeable until departure"))

        val name = view.findViewById<TextView>(R.id.view_fare_travel_name)
        val conditions = view.findViewById<TextView>(R.id.view_fare_travel_condition)
        assertEquals("Flex", name.text.toString())
        assertEquals("Exchangeable until departure", conditions.text.toString())
        assertEquals(View.GONE, conditions.visibility)

        view.findViewById<View>(R.id.card).performClick()
        assertEquals(View.VISIBLE, conditions.visibility)

        // A second tap hides the conditions again, so the state toggles rather than only opening.
        view.findViewById<View>(R.id.card).performClick()
        assertEquals(View.GONE, conditions.visibility)
    }
}
