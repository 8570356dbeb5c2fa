package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.shapes

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Specific [RippleTheme] forcing [Color.White] as the content color used to compute the default ripple color and alpha
 */
@Immutable
object DarkRippleTheme : RippleTheme {
    /**
     * Color.White replaces the current content color, so the ripple color no longer follows the
     * content; only the theme's isLight still affects the result.
     */
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(Color.White, MaterialTheme.colors.isLight)

    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(Color.White, MaterialTheme.colors.isLight)
}
