/*
 * Shows an unknown-account card whose positive and negative buttons each dismiss the dialog and
 * then report the click and its request code to the listener. Back presses and outside touches do
 * not close it, so one of the two buttons must be used.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import app.dialog.GenericDialogFragment
import com.velbemex.vsc.mobile.horaireetresa.android.R

/**
 * requestCode is passed back to the listener so the caller can tell which prompt answered. It is
 * kept in the arguments, so a recreated dialog still has it.
 */
class UnknownAccountDialog() : GenericDialogFragment() {

    constructor(requestCode: Int) : this() {
        arguments = bundleOf("BUNDLE_KEY_REQUEST_CODE" to requestCode)
    }

    /**
     * requireArguments throws if the no-argument constructor was used and no arguments were set.
     * If arguments exist without the key, getInt returns 0.
     */
    val requestCode: Int
        get() = requireArguments().getInt("BUNDLE_KEY_REQUEST_CODE")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        applyWindowBackground()
        return inflater.inflate(R.layout.kis_unknown_account_dialog_card_view, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<Button>(R.id.kis_unknown_account_button_positive).setOnClickListener {
            // The dialog is dismissed before the listener runs. Allowing state loss keeps a click
            // after the state is saved from throwing.
            dismissAllowingStateLoss()
            listener?.onPositiveClick(this, requestCode, false)
        }

        view.findViewById<Button>(R.id.kis_unknown_account_button_negative).setOnClickListener {
            dismissAllowingStateLoss()
            listener?.onNegativeClick(this, requestCode, false)
        }

        // dialog is null when the fragment is not shown as a dialog, hence the safe call.
        // isCancelable false blocks the back press as well.
        dialog?.setCanceledOnTouchOutside(false)
        isCancelable = false
    }
}
