/*
 * Builds a confirmation alert dialog. The positive button first records the deletion event, then
 * opens the deletion page; the negative button has a null listener and just closes the dialog.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager

/**
 * Asks before deleting the account; confirming tracks the request and opens the account deletion
 * page.
 */
class UserDeleteAccountFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.nfc_idfm_user_account_delete_account_title)
            .setMessage(R.string.nfc_idfm_user_account_delete_account_message)
            .setPositiveButton(R.string.nfc_idfm_user_account_log_out_popup_yes) { _, _ ->
                (activity as? UserAccountActivity)?.userAccountTracker?.trackEventDeleteAccount()
                // This runs even when the safe cast above found a host other than
                // UserAccountActivity and no event was recorded.
                NavigationManager().goToAccountDeletion(requireActivity())
            }
            .setNegativeButton(R.string.nfc_idfm_user_account_log_out_popup_no, null)
            .create()
}
