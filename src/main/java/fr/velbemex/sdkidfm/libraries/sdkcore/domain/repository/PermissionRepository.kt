package fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository

import android.app.Activity
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionDialogState

/**
 * Tells which permission dialog, if any, the activity must show.
 */
interface PermissionRepository {

    fun getPermissionDialogState(activity: Activity): PermissionDialogState
}
