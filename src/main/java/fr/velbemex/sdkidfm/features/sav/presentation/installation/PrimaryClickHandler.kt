package fr.velbemex.sdkidfm.features.sav.presentation.installation

import android.app.Activity

/** Back on the read-phone permission dialog: without it nothing can be installed, so the screen closes. */
internal class PrimaryClickHandler(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
