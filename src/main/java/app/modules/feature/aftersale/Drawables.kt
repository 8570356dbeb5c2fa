package app.modules.feature.aftersale

import com.velbemex.vsc.mobile.horaireetresa.android.R

/**
 * Drawables of the aftersale feature's views.
 */
object Drawables {
    /** Spinning ring shown at the end of a button while its action loads. */
    val loadingAnimation: Int = R.drawable.loading_animation
}
