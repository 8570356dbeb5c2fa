/*
 * Picks one of two composable slots from the current configuration's orientation and hosts it in a
 * Box aligned top-start that carries the caller's modifier.
 */
package fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.layout

import android.content.res.Configuration
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Shows [landscape] when the device is in landscape orientation, [portrait] otherwise.
 */
@Composable
fun OrientationConfiguration(
    modifier: Modifier = Modifier,
    portrait: @Composable () -> Unit,
    landscape: @Composable () -> Unit,
) {
    // Reading LocalConfiguration makes this recompose when the configuration changes, such as on
    // rotation.
    val configuration = LocalConfiguration.current
    // Any orientation other than landscape, including undefined, falls to the portrait branch.
    val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    if (isLandscape) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            landscape()
        }
    } else {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            portrait()
        }
    }
}
