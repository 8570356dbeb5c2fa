/*
 * Builds DisruptionsComponentView directly, with the application context and an empty Robolectric
 * attribute set, and checks view state after each of its setters. updateData fills the title, and
 * the badge stays hidden for a count of one. setBadgeTotalDisruptions shows the count.
 * setComponentStyle switches child visibility and the container background.
 */
package com.quavinia.fusion.designsystemlib.view

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.quavinia.fusion.designsystemlib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The disruption card shows its data, and its count badge only from two disruptions up. */
@RunWith(RobolectricTestRunner::class)
class DisruptionsComponentViewTest {

    @Test
    fun showsTitleAndABadgeOnlyForSeveralDisruptions() {
        val view = DisruptionsComponentView(
            RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        // A count of 1 leaves the badge GONE, while setBadgeTotalDisruptions(3) below makes it
        // visible with the text "3".
        view.updateData(R.drawable.demo_disruption_icon, 1, "Trafic perturbé", null)

        assertEquals("Trafic perturbé", view.findViewById<TextView>(R.id.titleTextView).text.toString())
        val badge = view.findViewById<TextView>(R.id.badgeTextView)
        assertEquals(View.GONE, badge.visibility)

        view.setBadgeTotalDisruptions(3)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("3", badge.text.toString())
    }

    @Test
    fun theStyleSetterShowsTheStyleChosen() {
        val view = DisruptionsComponentView(
            RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build())
        val title = view.findViewById<TextView>(R.id.titleTextView)
        val container = view.findViewById<View>(R.id.parentViewGroup)

        // ICON_ONLY hides the title and chevron and removes the container background. FULL is then
        // applied to the same instance to check that it brings back the title, the description and
        // a background.
        view.setComponentStyle(DisruptionsComponentView.ComponentStyle.ICON_ONLY)
        assertEquals(View.GONE, title.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.chevronImageView).visibility)
        assertNull(container.background)

        view.setComponentStyle(DisruptionsComponentView.ComponentStyle.FULL)
        assertEquals(View.VISIBLE, title.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.descriptionTextView).visibility)
        assertNotNull(container.background)
    }
}
