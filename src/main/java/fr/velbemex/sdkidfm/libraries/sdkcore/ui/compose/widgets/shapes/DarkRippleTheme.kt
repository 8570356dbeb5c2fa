package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Ripple colours forcing [Color.White] as the content color used to compute the default ripple color and alpha
 */
@Immutable
object DarkRippleTheme {
    /**
     * Color.White replaces the current content color, so the ripple color no longer follows the
     * content; only the theme's isLight still affects the result.
     */
    @Composable
    fun defaultColor() = RippleDefaults.rippleColor(Color.White, MaterialTheme.colors.isLight)

    @Composable
    fun rippleAlpha(): RippleAlpha = RippleDefaults.rippleAlpha(Color.White, MaterialTheme.colors.isLight)
}
