package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.colorResource

import fr.velbemex.sdkidfm.libraries.sdkcore.R

@Immutable
internal object SecondaryRippleTheme : RippleTheme {
    /**
     * The ripple color follows the Navigo color and the light or dark theme.
     */
    @Composable
    override fun defaultColor() = RippleTheme.defaultRippleColor(
        colorResource(id = R.color.idfmNavigoColor),
        MaterialTheme.colors.isLight
    )

    /**
     * defaultRippleAlpha picks its alpha levels from this color's luminance in light themes.
     */
    @Composable
    override fun rippleAlpha(): RippleAlpha = RippleTheme.defaultRippleAlpha(
        colorResource(id = R.color.idfmNavigoColor),
        MaterialTheme.colors.isLight
    )
}
