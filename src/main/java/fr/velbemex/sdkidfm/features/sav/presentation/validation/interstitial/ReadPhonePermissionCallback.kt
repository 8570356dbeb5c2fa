package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial

import android.app.Activity

/** Back on the read-phone permission dialog: without it no title can be checked, so the screen closes. */
internal class ReadPhonePermissionCallback(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
