/*
 * Supplies ripple color and alpha derived from the Navigo color resource, adapting to light or
 * dark Material colors.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.forms

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.RippleDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.colorResource

import fr.velbemex.sdkidfm.libraries.sdkcore.R

@Immutable
internal object SecondaryRippleTheme {
    @Composable
    fun defaultColor() = RippleDefaults.rippleColor(
        colorResource(id = R.color.idfmNavigoColor),
        MaterialTheme.colors.isLight
    )

    /**
     * Alpha values depend on the given color and on whether the current Material colors are light.
     */
    @Composable
    fun rippleAlpha(): RippleAlpha = RippleDefaults.rippleAlpha(
        colorResource(id = R.color.idfmNavigoColor),
        MaterialTheme.colors.isLight
    )
}
