package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim

import android.app.Activity
import android.view.View

/**
 * The information screen's button: the user has read the text, so the screen closes and the one
 * below it shows again.
 */
internal class SavInformationCtaListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
