/*
 * Supplies light and dark values for the seven theme colors, and a composition local that hands
 * composables whichever set an enclosing provider installs.
 */
@file:JvmName("FigmaColorsKt")

package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * extraIcon1 is the same as in DarkFigmaColors; the other six colors differ.
 */
public val LightFigmaColors: FigmaColors = FigmaColors(
    extraIcon1 = Color(0xFF99CDF7),
    textSecondary = Color(0xFF494E57),
    secondary = Color(0xFF9DA0A5),
    success = Color(0xFF007C33),
    warning = Color(0xFFBA4A12),
    info = Color(0xFF1468CB),
    error = Color(0xFFCD0037),
)

public val DarkFigmaColors: FigmaColors = FigmaColors(
    extraIcon1 = Color(0xFF99CDF7),
    textSecondary = Color(0xFF9DA0A5),
    secondary = Color(0xFFD5D5D5),
    success = Color(0xFF6BDB64),
    warning = Color(0xFFED8744),
    info = Color(0xFF7BBFFD),
    error = Color(0xFFFF5072),
)

/**
 * As a static local, swapping the provided palette recomposes everything under the provider, not
 * only the composables that read it.
 */
public val LocalFigmaColors: ProvidableCompositionLocal<FigmaColors> = staticCompositionLocalOf {
    // Returned when no provider encloses the caller; every color is Unspecified.
    FigmaColors(
        extraIcon1 = Color.Unspecified,
        textSecondary = Color.Unspecified,
        secondary = Color.Unspecified,
        success = Color.Unspecified,
        warning = Color.Unspecified,
        info = Color.Unspecified,
        error = Color.Unspecified,
    )
}
