/*
 * Builds the sheet in code from a single argument, the title string resource, which show stores in
 * the arguments bundle and onCreateView reads back. The same resource id is both the displayed
 * title and the key openEditScreen matches to pick an edit screen, so callers must pass one of the
 * three profile title resources for the button to navigate. Clicking the button navigates first,
 * then dismisses the sheet.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.useraccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager

/**
 * Bottom sheet for one field of the profile (last name, first name or birth date), named by its
 * title; its button opens that field's edit screen.
 */
class MyProfileBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws when the sheet was created without arguments, so open it through
        // show. If the key is missing, getInt reads it as 0.
        val titleRes = requireArguments().getInt(KEY_TITLE)
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            val padding = resources.getDimensionPixelSize(R.dimen.user_account_sheet_padding)
            setPadding(padding, padding, padding, padding)
            addView(AppCompatTextView(context).apply { setText(titleRes) })
            addView(AppCompatButton(context).apply {
                setText(R.string.nfc_idfm_accessibility_user_account_edit_personal_data)
                setOnClickListener {
                    openEditScreen(titleRes)
                    dismiss()
                }
            })
        }
    }

    private fun openEditScreen(@StringRes titleRes: Int) {
        val navigationManager = NavigationManager()
        // Any other resource id matches no branch, so the button then only dismisses the sheet.
        when (titleRes) {
            R.string.nfc_idfm_user_account_last_name -> navigationManager.goToEditLastName(requireActivity())
            R.string.nfc_idfm_user_account_first_name -> navigationManager.goToEditFirstName(requireActivity())
            R.string.nfc_idfm_user_account_birth_date -> navigationManager.goToEditBirthdate(requireActivity())
        }
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val TAG = "MyProfileBottomSheetDialogFragment"

        fun show(fragmentManager: FragmentManager, @StringRes titleRes: Int) {
            MyProfileBottomSheetDialogFragment()
                .apply { arguments = Bundle().apply { putInt(KEY_TITLE, titleRes) } }
                .show(fragmentManager, TAG)
        }
    }
}
