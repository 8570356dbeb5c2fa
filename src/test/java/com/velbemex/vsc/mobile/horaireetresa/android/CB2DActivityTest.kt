/*
 * Starts the barcode activity with an intent carrying one bitmap and one name per client. Each
 * test then checks the name label and the position label of the page shown first.
 */
package com.velbemex.vsc.mobile.horaireetresa.android

import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The watch notification's action: the e-ticket screen shows the first client's barcode page. */
@RunWith(RobolectricTestRunner::class)
class CB2DActivityTest {

    private fun open(vararg clients: String): CB2DActivity {
        // Builds one 4-by-4 bitmap per client, in the same order as the names, inside an
        // ArrayList.
        val bitmaps = ArrayList(clients.map { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888) })
        val intent = Intent(RuntimeEnvironment.getApplication(), CB2DActivity::class.java)
            .putExtra(OngoingNotificationListenerService.IMAGE_EXTRA_KEY, bitmaps)
            .putExtra(OngoingNotificationListenerService.CLIENT_NAME_KEY, arrayOf(*clients))
        // setup drives the activity through create, start and resume. Idling the main looper
        // afterwards runs any work it posted before the views are read.
        val activity = Robolectric.buildActivity(CB2DActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun firstClientsPageIsShownWithItsPosition() {
        val activity = open("ALICE MARTIN", "BOB MARTIN")

        assertEquals("ALICE MARTIN", activity.findViewById<TextView>(R.id.name).text.toString())
        // The position reads as current over total, which is 1/2 for the first of two clients.
        assertEquals("1/2", activity.findViewById<TextView>(R.id.pager).text.toString())
    }

    @Test
    fun singleClientHasNoPosition() {
        val activity = open("ALICE MARTIN")

        // With a single client the position label is left empty.
        assertEquals("", activity.findViewById<TextView>(R.id.pager).text.toString())
    }
}
