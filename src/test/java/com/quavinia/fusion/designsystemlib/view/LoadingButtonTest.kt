/*
 * Builds LoadingButton from an attribute set that carries android:text and checks that its label
 * child shows it. Then it calls showLoading and finishLoading in that order. After each call it
 * checks the button's enabled state and which of the label and the progress bar is visible.
 */
package com.quavinia.fusion.designsystemlib.view

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.quavinia.fusion.designsystemlib.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The button of the NFC Navigo screens: its label from XML, and the loading state they switch. */
@RunWith(RobolectricTestRunner::class)
class LoadingButtonTest {

    @Test
    fun loadingHidesTheLabelAndBlocksTapsUntilFinished() {
        // The android:text attribute is read into the inner label TextView, not the button itself.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "Valider").build()
        val button = LoadingButton(RuntimeEnvironment.getApplication(), attrs)
        val label = button.findViewById<TextView>(R.id.view_loading_button_text)
        val progress = button.findViewById<View>(R.id.view_loading_button_progress_bar)
        assertEquals("Valider", label.text.toString())

        // While loading, the button is disabled, so it does not handle clicks, and the progress
        // bar takes the label's place.
        button.showLoading()
        assertFalse(button.isEnabled)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.GONE, label.visibility)

        button.finishLoading()
        assertTrue(button.isEnabled)
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.VISIBLE, label.visibility)
    }
}
