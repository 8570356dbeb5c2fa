/*
 * Domain entry point for the permission dialog decision. It passes the activity to
 * PermissionRepository and returns the resulting state unchanged.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.domain

import android.app.Activity
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionDialogState
import javax.inject.Inject

class PermissionUseCase @Inject constructor(private val permissionRepository: PermissionRepository){
    fun getPermissionDialogState(activity: Activity): PermissionDialogState {
        return permissionRepository.getPermissionDialogState(activity)
    }
}
