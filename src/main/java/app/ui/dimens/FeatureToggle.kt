/*
 * Reports the feature as off: isEnabled returns false whatever context it receives.
 */
package app.ui.dimens

import android.content.Context

object FeatureToggle {

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isEnabled(context: Context?): Boolean {
        return false
    }
}
