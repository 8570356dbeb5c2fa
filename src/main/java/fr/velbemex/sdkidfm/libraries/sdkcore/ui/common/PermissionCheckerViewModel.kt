/*
 * Publishes which permission dialog state the screen should display, recomputed by
 * PermissionUseCase each time the observed lifecycle resumes. setActivity must supply the activity
 * first; while it is null, onResume leaves the LiveData unchanged. isPermissionGranted reads a
 * permission result, accepting only this class's request code and judging by the first result
 * entry.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.app.Activity
import android.content.pm.PackageManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase
import javax.inject.Inject

class PermissionCheckerViewModel
@Inject
constructor(
    private val permissionUseCase: PermissionUseCase,
) : DefaultLifecycleObserver {
    private val mutablePermissionDialogState = MutableLiveData<PermissionDialogState>()
    val permissionActivationMessage: LiveData<PermissionDialogState> = mutablePermissionDialogState

    // Example: code 100 with [PERMISSION_GRANTED] gives true, while any other code, or the empty
    // array from a cancelled request, gives false.
    fun isPermissionGranted(requestCode: Int, grantResults: IntArray): Boolean =
        requestCode == PERMISSION_REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }


    override fun onResume(owner: LifecycleOwner) {
        activity?.let {
            mutablePermissionDialogState.value = permissionUseCase.getPermissionDialogState(it)
        }
    }

    private var activity: Activity? = null

    companion object {
        /**
         * The only request code isPermissionGranted accepts, so the permission request must be
         * made with this same value.
         */
        const val PERMISSION_REQUEST_CODE = 100
    }
}
