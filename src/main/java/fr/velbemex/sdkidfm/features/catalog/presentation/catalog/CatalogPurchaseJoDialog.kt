/*
 * Two-button confirmation dialog that bindViews builds and shows. OK dismisses it and then runs
 * the onConfirmClicked callback. Cancel or the back key only dismiss it, and the callback is never
 * called.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ComponentActivity

import fr.velbemex.sdkidfm.libraries.sdkcore.R

internal class CatalogPurchaseJoDialog(
    private val activity: ComponentActivity,
    private val onConfirmClicked: () -> Unit
) : AlertDialog(activity) {

    /**
     * Dismisses before invoking the callback, so the callback runs with the dialog already closed.
     */
    private fun onConfirmButtonClick(dialog: CatalogPurchaseJoDialog, view: View) {
        dialog.dismiss()
        dialog.onConfirmClicked()
    }

    private fun onCancelButtonClick(dialog: CatalogPurchaseJoDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Must run before the dialog appears. setView comes before create so the custom layout is
     * installed. The window background is set after create, once the window is configured, so only
     * the layout's own background shows.
     */
    fun bindViews() {
        val internalView = View.inflate(context, R.layout.dialog_request_pass, null)
        setView(internalView)
        // The back key dismisses the dialog without calling onConfirmClicked.
        setCancelable(true)
        create()

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val requestPassView: AppCompatTextView = internalView.findViewById(R.id.nfc_tag_title)
        requestPassView.text = activity.getString(R.string.nfc_idfm_category_catalog_subscription_info_olympics_dialog)

        val confirmButtonView: AppCompatTextView = internalView.findViewById(R.id.understood_button)
        confirmButtonView.text = activity.getString(android.R.string.ok)
        confirmButtonView.setOnClickListener {
            onConfirmButtonClick(dialog = this, view = it)
        }

        val cancelButtonView: AppCompatTextView = internalView.findViewById(R.id.no_button)
        cancelButtonView.text = activity.getString(android.R.string.cancel)
        cancelButtonView.visibility = View.VISIBLE
        cancelButtonView.setOnClickListener { onCancelButtonClick(dialog = this, view = it) }

        show()
    }
}
