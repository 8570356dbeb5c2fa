package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/**
 * The [Dimensions] that IdfmTheme provides from the dimen resources. Outside the theme the same
 * default sizes apply.
 */
val LocalDimensions = staticCompositionLocalOf {
    Dimensions(
        halfPadding = 8.dp,
        standardPadding = 16.dp,
        mediumPadding = 24.dp,
        doublePadding = 32.dp,
        triplePadding = 48.dp,
        standardAssetSize = 24.dp,
        doubleAssetSize = 48.dp,
        elevation = 4.dp,
        buttonStrokeWidth = 1.dp,
        defaultCardIconSize = 56.dp,
    )
}

/**
 * The current [Dimensions].
 */
val dimens: Dimensions
    @Composable
    get() = LocalDimensions.current
