/*
 * Bundles seven named theme colors into one immutable value that composables read as a single
 * palette.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
public data class FigmaColors(
    val extraIcon1: Color,
    val textSecondary: Color,
    val secondary: Color,
    val success: Color,
    val warning: Color,
    val info: Color,
    val error: Color,
)
