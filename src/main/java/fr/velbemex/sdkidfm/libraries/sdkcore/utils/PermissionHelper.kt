/*
 * Checks and requests runtime permissions as a group: a set counts as granted, or as needing a
 * rationale, only when every member does.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.utils

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import javax.inject.Inject

class PermissionHelper @Inject constructor(private val application: Application) {
    fun checkAllPermissionsGranted(permissions: Array<String>): Boolean {
        // An empty array returns true.
        return permissions.all {
            PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(application, it)
        }
    }

    /**
     * Calls listener right away when everything is already granted; otherwise it only starts the
     * system request, whose result arrives in the activity's permission callback with
     * permissionRequestCode, and listener is not called here.
     */
    fun requestPermissions(
        activity: Activity,
        listener: () -> Unit,
        permissionRequestCode: Int,
        permissions: Array<String>
    ) {
        if (checkAllPermissionsGranted(permissions)) {
            listener()
        } else {
            ActivityCompat.requestPermissions(
                activity,
                permissions,
                permissionRequestCode
            )
        }
    }

    fun shouldShowRequestPermissionRationale(
        activity: Activity,
        permissions: Array<String>
    ): Boolean {
        return permissions.all {
            ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
    }
}
