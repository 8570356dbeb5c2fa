/*
 * Builds and shows a cancelable dialog asking whether a pass is needed, and routes the answer to
 * one of two callbacks. setUpDialog inflates the layout, sets the texts and click listeners, then
 * shows the dialog. Each button handler dismisses the dialog before it runs its callback.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.summary

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ComponentActivity
import fr.velbemex.sdkidfm.libraries.sdkcore.R

class SavPassNeededDialog(
    private val activity: ComponentActivity,
    private val onPassNeeded: () -> Unit,
    private val onPassNotNeeded: () -> Unit
) : AlertDialog(activity) {

    /**
     * Dismissing first means the dialog is already closing when the callback starts its work.
     */
    private fun onPassNeededClicked(view: View) {
        this.dismiss()
        this.onPassNeeded()
    }

    private fun onPassNotNeededClicked(view: View) {
        this.dismiss()
        this.onPassNotNeeded()
    }

    fun setUpDialog() {
        val inflater = View.inflate(context, R.layout.dialog_request_pass, null)
        setView(inflater)
        // A back press cancels the dialog without invoking either callback.
        setCancelable(true)
        create()
        // Transparent window background
        window?.setBackgroundDrawable(ColorDrawable(0))
        inflater.findViewById<AppCompatTextView>(R.id.nfc_tag_title).apply {
            text = activity.getString(R.string.nfc_idfm_sav_summary_dialog_needed_title)
        }
        inflater.findViewById<AppCompatTextView>(R.id.understood_button).apply {
            text = activity.getString(R.string.nfc_idfm_sav_other_popup_yes)
            setOnClickListener { onPassNeededClicked(it) }
        }

        inflater.findViewById<AppCompatTextView>(R.id.no_button).apply {
            // The no button is made visible explicitly, because this dialog needs both answers.
            visibility = View.VISIBLE
            setOnClickListener { onPassNotNeededClicked(it) }
        }
        // setUpDialog both builds and shows the dialog, so callers need no separate show call.
        show()
    }
}
