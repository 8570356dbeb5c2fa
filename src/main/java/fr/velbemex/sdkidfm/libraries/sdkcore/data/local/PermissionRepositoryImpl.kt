/*
 * Implements the PermissionRepository contract by passing each getPermissionDialogState call
 * unchanged to PermissionDataSource. That class holds the permission and preference logic, and
 * this one keeps no state of its own.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.data.local

import android.app.Activity
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionDialogState
import javax.inject.Inject

internal class PermissionRepositoryImpl @Inject constructor(
    private val permissionDataSource: PermissionDataSource
): PermissionRepository {

    override fun getPermissionDialogState(activity: Activity): PermissionDialogState {
        return permissionDataSource.getPermissionDialogState(activity)
    }
}
