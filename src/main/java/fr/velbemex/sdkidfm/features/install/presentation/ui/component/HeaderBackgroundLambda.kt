/*
 * Holds one shared composable lambda that runs inside a Box scope and draws the blue header
 * background image, with no content description, so accessibility services treat it as decorative.
 */
package fr.velbemex.sdkidfm.features.install.presentation.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import fr.velbemex.sdkidfm.features.install.R

internal class HeaderBackgroundLambda private constructor() {
    /**
     * Alignment.TopEnd places the image inside the box. The separate Alignment.BottomEnd argument
     * places the painted content inside the image bounds after FillWidth scaling.
     */
    companion object {
        // Blue header background, full width, pinned to the top end of the box
        val INSTANCE: @Composable BoxScope.() -> Unit = {
            Image(
                painterResource(R.drawable.header_background_blue_medium),
                null,
                Modifier.fillMaxWidth().align(alignment = Alignment.TopEnd),
                Alignment.BottomEnd,
                ContentScale.FillWidth,
            )
        }
    }
}
