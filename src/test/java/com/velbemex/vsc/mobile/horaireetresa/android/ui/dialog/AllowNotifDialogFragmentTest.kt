/*
 * Shows AllowNotifDialogFragment in a bare AppCompatActivity and checks its two buttons. The
 * settings button must open this app's notification settings and close the dialog. The dismiss
 * button must close it and start nothing.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog

import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import com.velbemex.vsc.mobile.horaireetresa.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dialog that asks the user to allow notifications (push job). */
@RunWith(RobolectricTestRunner::class)
class AllowNotifDialogFragmentTest {

    /**
     * Built during construction, so each test instance gets its own activity with no started
     * intents left over.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun show(): AllowNotifDialogFragment {
        val dialog = AllowNotifDialogFragment.newInstance()
        dialog.show(activity.supportFragmentManager, "allow_notif")
        // The show commits its fragment transaction through the main looper, so requireView would
        // fail before this idle.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun settingsButtonOpensThisAppsNotificationSettingsAndCloses() {
        val dialog = show()
        dialog.requireView().findViewById<android.view.View>(R.id.allow_notif_params_dialog).performClick()
        // Lets the click's dismissal run before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.action)
        // The settings intent must name this app's own package, not just the settings action.
        assertEquals(activity.packageName, started.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertFalse(dialog.isAdded)
    }

    @Test
    fun dismissButtonOnlyCloses() {
        val dialog = show()
        dialog.requireView().findViewById<android.view.View>(R.id.allow_notif_dismiss_dialog).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Null means the dismiss button started no activity at all.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(dialog.isAdded)
    }
}
