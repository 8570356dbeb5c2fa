/*
 * Shows a non-cancelable alert with a transparent window, built from dialog_request_pass, and runs
 * the caller's block with the inflated view when the user leaves it by the understood button or
 * the back key. Tracking is optional: initTracking must run before showNfcCardDialog for the
 * screen view and the button event to be recorded.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import fr.velbemex.sdkidfm.libraries.sdkcore.R

class DiscoverPassRequestCardDialog(
    context: Context,
    private val block: (View) -> Unit,
) : AlertDialog(context) {

    /**
     * Stays null unless initTracking is called, and every tracking call is skipped while it is
     * null.
     */
    private var tracker: DiscoverPassRequestCardDialogTracker? = null

    fun initTracking(discoverPassRequestCardDialogTracker: DiscoverPassRequestCardDialogTracker) {
        tracker = discoverPassRequestCardDialogTracker
    }

    fun showNfcCardDialog() {
        val view = View.inflate(context, R.layout.dialog_request_pass, null)
        setView(view)
        // Back presses do not cancel the dialog; DialogKeyListener handles them instead.
        setCancelable(false)
        setOnKeyListener(DialogKeyListener(view))

        create()

        // Set after create(); colour 0 is fully transparent, so only the layout's own background
        // shows.
        window?.setBackgroundDrawable(ColorDrawable(0))

        view.findViewById<AppCompatButton>(R.id.understood_button)
            .setOnClickListener(UnderstoodClickListener(view))
        show()

        // Recorded after show(), once for each call.
        tracker?.trackScreen()
    }

    /**
     * The back key closes the dialog and runs the caller's action, as the button does, without
     * tracking the button; other keys are left alone.
     */
    private inner class DialogKeyListener(private val view: View) : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false
            // Back is consumed on both key down and key up, but the action runs only on release,
            // so one press runs block once.
            if (event.action == KeyEvent.ACTION_UP) {
                dismiss()
                block(view)
            }
            return true
        }
    }

    /**
     * Tracks the button, closes the dialog and runs the caller's action.
     */
    private inner class UnderstoodClickListener(private val view: View) : View.OnClickListener {
        override fun onClick(v: View) {
            tracker?.trackEventUnderstood()
            dismiss()
            block(view)
        }
    }
}
