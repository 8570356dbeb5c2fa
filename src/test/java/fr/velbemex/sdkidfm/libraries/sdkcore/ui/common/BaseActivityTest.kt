/*
 * Drives a bare SDK screen under Robolectric to check the NFC-required dialog and the lost-network
 * snackbar that BaseActivity shows. The test application named in @Config injects the activity's
 * dependencies and records tracked screens, which the first test reads back. After each broadcast
 * or screen opening the test idles the main looper, so posted receiver and dialog work runs before
 * the assertions.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.TrackingScreenName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The smallest screen of the SDK: BaseActivity with no content of its own. */
class SdkScreen : BaseActivity()

/**
 * Every SDK screen asks for NFC while it is off, and says so when the network is gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SdkCoreTestApp::class)
class BaseActivityTest {

    private val app get() = RuntimeEnvironment.getApplication() as SdkCoreTestApp

    private fun nfc(enabled: Boolean) {
        // The NFC system feature is declared before the adapter is fetched and its enabled state
        // is set.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(app)).setEnabled(enabled)
    }

    /**
     * setup takes the activity through create, start and resume, and the extra idle runs any work
     * posted during those callbacks.
     */
    private fun open(): SdkScreen = Robolectric.buildActivity(SdkScreen::class.java).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun sendNfcState(state: Int) {
        app.sendBroadcast(Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, state))
        idle()
    }

    /**
     * Depth-first search through the views for a TextView whose text matches exactly. It returns
     * the first match in child order, or null when none matches.
     */
    private fun View.findText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    @Test
    fun nfcDialogFollowsTheAdapterState() {
        nfc(enabled = false)
        open()

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Opening the screen with NFC off is expected to track the installation pop-in screen
        // exactly once and nothing else.
        assertEquals(listOf<TrackingScreenName>(TrackingScreenName.NfcIdfmScreenName.PopinInstallation), app.screensTracked)

        // STATE_ON hides the dialog but does not discard it: the later STATE_OFF shows the same
        // dialog instance again.
        sendNfcState(NfcAdapter.STATE_ON)
        assertFalse(dialog.isShowing)
        // Transitional states change nothing.
        sendNfcState(NfcAdapter.STATE_TURNING_OFF)
        assertFalse(dialog.isShowing)
        sendNfcState(NfcAdapter.STATE_OFF)
        assertTrue(dialog.isShowing)
    }

    @Test
    fun lostNetworkShowsASnackbarWhoseActionClosesTheScreen() {
        nfc(enabled = true)
        val screen = open()
        // With NFC on no dialog has been shown at all, so the latest dialog is null.
        assertNull(ShadowDialog.getLatestDialog())

        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // Both the default-network flag and the active network info are cleared, so no connection
        // is seen whichever one is read, before the connectivity broadcast is sent.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        idle()

        // The search starts from the root view, so it covers the whole window wherever the
        // snackbar is attached.
        val content = screen.findViewById<View>(android.R.id.content).rootView
        assertNotNull(content.findText(screen.getString(R.string.nfc_idfm_snackbar_connection_insufficient)))
        // The action button is found by its label, and clicking it is expected to finish the
        // screen.
        content.findText(screen.getString(R.string.nfc_idfm_snackbar_connection_try_again))!!.performClick()
        assertTrue(screen.isFinishing)
    }
}
