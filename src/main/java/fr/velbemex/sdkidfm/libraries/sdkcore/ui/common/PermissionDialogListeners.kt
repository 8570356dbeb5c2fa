package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

/**
 * What the read phone permission dialog's button does.
 */
internal sealed interface PermissionButtonHandlers {
    fun onClick(activity: Activity)
}

/**
 * The permission was refused for good: the app's settings screen is opened so the user can grant it
 * there.
 */
internal object ActivationButtonHandlers : PermissionButtonHandlers {
    override fun onClick(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }
}

/**
 * The system permission request is shown; its answer comes back to the activity under
 * [PermissionCheckerViewModel.PERMISSION_REQUEST_CODE].
 */
internal object PopinButtonHandlers : PermissionButtonHandlers {
    override fun onClick(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_PHONE_STATE),
            PermissionCheckerViewModel.PERMISSION_REQUEST_CODE
        )
    }
}

/**
 * Closes the dialog, then runs the handler of the dialog's current state.
 */
internal class PermissionButtonClickListener(
    private val handlers: PermissionButtonHandlers,
    private val activity: Activity,
    private val dialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        handlers.onClick(activity)
    }
}

/**
 * The back key closes the dialog and runs the caller's back callback; other keys are left alone.
 */
internal class BackKeyListener(private val onBackPressedListener: () -> Unit) : DialogInterface.OnKeyListener {
    override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) return false
        if (event.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
            onBackPressedListener()
        }
        return true
    }
}
