package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact

import android.app.Activity

/** Back on the read-phone permission dialog: the request cannot be sent without it, so the form closes. */
internal class PermissionDeniedCallback(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
