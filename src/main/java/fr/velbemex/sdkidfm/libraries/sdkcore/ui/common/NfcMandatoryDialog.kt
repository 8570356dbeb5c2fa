/*
 * Shows a dialog asking the user to turn on NFC, driven by NfcStatusCheckerViewModel. initNfcCheck
 * attaches the view model to the activity lifecycle, builds the dialog view and its button, then
 * observes showNfcActivationMessage. Each true shows the dialog and each false dismisses it. The
 * optional tracker should be set through initTracking before any event fires; while it is null,
 * screen, back and activate events are simply not tracked.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import java.lang.ref.WeakReference

class NfcMandatoryDialog(
    context: Context,
    private val exceptionHandler: ExceptionHandler,
) : AlertDialog(context) {

    private var tracker: NfcMandatoryDialogTracker? = null

    fun initTracking(tracker: NfcMandatoryDialogTracker) {
        this.tracker = tracker
    }

    fun initNfcCheck(viewModel: NfcStatusCheckerViewModel, activity: BaseActivity) {
        val activityRef = WeakReference(activity)
        activityRef.get()?.let { currentActivity ->
            currentActivity.lifecycle.addObserver(viewModel)

            val dialogView: View = View.inflate(context, R.layout.dialog_nfc_activation_alert, null)
            setView(dialogView)
            // When the activity reports NFC as required, the dialog cannot be cancelled, and Back
            // closes the activity instead.
            setCancelable(!currentActivity.nfcRequired())
            if (currentActivity.nfcRequired()) {
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Only the key release acts, so one Back press tracks and finishes once;
                        // returning true for both down and up consumes the press.
                        if (event.action == KeyEvent.ACTION_UP) {
                            tracker?.trackEventBackDialogNfc()
                            currentActivity.finish()
                        }
                        true
                    }
                    else {
                        false
                    }
                }
            }
            setOnCancelListener {
                tracker?.trackEventBackDialogNfc()
            }
            create()
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogView.findViewById<AppCompatButton>(R.id.nfc_activation_button).setOnClickListener {
                tracker?.trackEventNfcMandatoryActivate()
                // NEW_TASK lets the settings screen start even when the context is not an
                // activity.
                context.startActivity(
                    Intent(Settings.ACTION_NFC_SETTINGS)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                )
            }
            viewModel.showNfcActivationMessage.observe(currentActivity) {
                toggleAlertDialogVisibility(it)
            }
        }
    }

    private fun toggleAlertDialogVisibility(visible: Boolean) {
        if (visible) {
            tracker?.trackScreen()
            show()
        } else {
            dismiss()
        }
    }
}
