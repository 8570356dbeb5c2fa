/*
 * Groups padding, asset, elevation and stroke sizes into one immutable Compose value.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Immutable
data class Dimensions(
    val halfPadding: Dp,
    val standardPadding: Dp,
    val mediumPadding: Dp,
    val doublePadding: Dp,
    val triplePadding: Dp,
    val standardAssetSize: Dp,
    val doubleAssetSize: Dp,
    val elevation: Dp,
    val buttonStrokeWidth: Dp,
    val AppBarHeight: Dp = 56.dp,
    val defaultCardIconSize: Dp,
)
