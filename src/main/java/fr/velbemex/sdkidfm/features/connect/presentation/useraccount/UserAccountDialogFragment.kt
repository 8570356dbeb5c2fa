/*
 * Builds a plain alert dialog titled with the email label. The positive button starts the email
 * edit flow through a new NavigationManager. The negative button has a null listener, so it only
 * closes the dialog.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager

/**
 * Dialog for the account's email; its positive button opens the email edit screen.
 */
class UserAccountDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.nfc_idfm_user_account_email)
            .setPositiveButton(R.string.nfc_idfm_accessibility_user_account_edit_personal_data) { _, _ ->
                NavigationManager().goToEditEmail(requireActivity())
            }
            .setNegativeButton(R.string.nfc_idfm_user_account_log_out_popup_no, null)
            .create()
}
