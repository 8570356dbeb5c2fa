/*
 * Decides which permission dialog state applies to READ_PHONE_STATE. A boolean shared preference
 * in the SDK's preference file tells a first request apart from a repeated one.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data.local

import android.Manifest
import android.app.Activity
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionDialogState
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.getBooleanSharedPreference
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.extensions.putBooleanSharedPreference
import javax.inject.Inject

internal class PermissionDataSource @Inject constructor(
    private val permissionHelper: PermissionHelper
) {

    companion object {
        private val permissions = arrayOf(
            Manifest.permission.READ_PHONE_STATE
        )
    }

    fun getPermissionDialogState(activity: Activity): PermissionDialogState {
        // When every permission is already granted, the preference is neither read nor written.
        return if (!permissionHelper.checkAllPermissionsGranted(permissions)
        ) {
            // This defaults to true when the key was never stored, so the first call always counts
            // as a first request.
            val isFirstTimeAsking = activity.baseContext.getBooleanSharedPreference(
                activity.baseContext.getString(R.string.shared_pref_name_sdkcore),
                "PERMISSION_KEY",
                true
            )
            // Once the user has been asked before and the helper reports no rationale to show, the
            // user is sent to settings instead of being shown a dialog.
            if (!isFirstTimeAsking && !permissionHelper.shouldShowRequestPermissionRationale(activity, permissions)) {
                PermissionDialogState.SettingsRedirection
            } else {
                // The flag is cleared before the dialog is shown. For example, the first call
                // returns ShowPermissionDialog and stores false. A second call, with the
                // permission still missing and no rationale, then returns SettingsRedirection.
                activity.baseContext.putBooleanSharedPreference(
                    activity.baseContext.getString(R.string.shared_pref_name_sdkcore),
                    "PERMISSION_KEY",
                    false
                )
                PermissionDialogState.ShowPermissionDialog
            }
        } else {
            PermissionDialogState.HidePermissionDialog
        }
    }
}
