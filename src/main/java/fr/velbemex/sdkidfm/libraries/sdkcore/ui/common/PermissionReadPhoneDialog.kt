/*
 * Shows a non-cancelable dialog asking for the read phone permission, driven by the states that
 * PermissionCheckerViewModel emits through LiveData. initPermissionCheck must run first: it hands
 * the activity to the view model, registers the view model as a lifecycle observer, builds the
 * dialog and starts observing. Each emitted state either shows the dialog and wires its button, or
 * dismisses it and clears the activity. The host later forwards permission results to
 * onRequestPermissionsResult, which tracks the outcome and runs the matching callback.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.quavinia.fusion.designsystemlib.view.LoadingButton
import fr.velbemex.sdkidfm.libraries.sdkcore.R
import javax.inject.Inject

/**
 * This custom dialog is used to ask for the read phone permission.
 */
@SuppressLint("InflateParams")
class PermissionReadPhoneDialog @Inject internal constructor(
    private val permissionCheckerViewModel: PermissionCheckerViewModel,
    private val tracker: PermissionReadPhoneTracker,
) {
    /**
     * Holds the dialog built by initPermissionCheck; every observer reads this field, so a later
     * call replaces the dialog that earlier observers show or dismiss.
     */
    private var dialog: AlertDialog? = null

    /**
     * Ask for the read phone permission,
     * if it has not already been activated, using a custom dialog.
     * @param activity for view and resources
     * @param lifecycleOwner to observe view model liveData
     * @param onBackPressedListener callback
     * @param fromSav to inform if usage is from SAV or Compatibility Test
     */
    fun initPermissionCheck(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        onBackPressedListener: () -> Unit,
        fromSav: Boolean = false,
    ) {
        permissionCheckerViewModel.setActivity(activity)
        tracker.trackScreenReadPhone()
        lifecycleOwner.lifecycle.addObserver(permissionCheckerViewModel)
        val builder = AlertDialog.Builder(activity)
        // This local named dialog is the inflated content view, not the AlertDialog field, which
        // is reached as this.dialog below.
        val dialog = View.inflate(builder.context, R.layout.dialog_permission_readphone, null)
        // Both branches set the same view; fromSav only hides the title and swaps the first body
        // text.
        if (fromSav) {
            // hide the title and use the SAV body text
            dialog.findViewById<View>(R.id.permission_activation_title).visibility = View.GONE
            dialog.findViewById<AppCompatTextView>(R.id.permission_activation_body1).text =
                activity.getString(R.string.nfc_idfm_popup_custom_call_permission_body1_sav)
            builder.setView(dialog)
        } else {
            builder.setView(dialog)
        }

        // With cancelling off, back presses do not dismiss the dialog; they reach the key
        // listener, which is given the caller's callback.
        builder.setCancelable(false)
        builder.setOnKeyListener(BackKeyListener(onBackPressedListener))

        this.dialog = builder.create()

        permissionCheckerViewModel.permissionActivationMessage.observe(lifecycleOwner) { permissionDialogState ->
            this.dialog?.let {
                when (permissionDialogState) {
                    // The button is looked up only after show(), since a dialog's views are
                    // installed when it is first shown; the safe call skips wiring if the button
                    // is absent.
                    PermissionDialogState.SettingsRedirection -> {
                        it.show()
                        it.findViewById<LoadingButton>(R.id.permission_activation_button)
                            ?.setOnClickListener(
                                PermissionButtonClickListener(
                                    ActivationButtonHandlers,
                                    activity,
                                    it,
                                ),
                            )
                    }
                    // Same as above but with the popin handlers, and the permission request screen
                    // is tracked each time this state arrives.
                    PermissionDialogState.ShowPermissionDialog -> {
                        it.show()
                        it.findViewById<LoadingButton>(R.id.permission_activation_button)
                            ?.setOnClickListener(
                                PermissionButtonClickListener(
                                    PopinButtonHandlers,
                                    activity,
                                    it,
                                ),
                            )
                        tracker.trackScreenPermissionRequest()
                    }
                    PermissionDialogState.HidePermissionDialog -> {
                        it.dismiss()
                        // Clears the activity handed over at the start, so the view model stops
                        // referring to it once the dialog is gone.
                        permissionCheckerViewModel.setActivity(null)
                    }
                }
            }
        }
    }

    fun onRequestPermissionsResult(
        requestCode: Int,
        grantResults: IntArray,
        blockGranted: () -> Unit,
        blockRefused: () -> Unit,
    ) {
        // Exactly one callback runs, always after its tracking event has been sent.
        if (permissionCheckerViewModel.isPermissionGranted(requestCode, grantResults)) {
            tracker.trackEventPermissionAccepted()
            blockGranted()
        } else {
            tracker.trackEventPermissionRefused()
            blockRefused()
        }
    }
}
