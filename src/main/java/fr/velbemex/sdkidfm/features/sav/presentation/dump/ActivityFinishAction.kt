package fr.velbemex.sdkidfm.features.sav.presentation.dump

import android.app.Activity

/** Back on the pass-reading screen: the screen closes. */
internal class ActivityFinishAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
