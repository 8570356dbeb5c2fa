/*
 * Draws a vertical gap of the theme's standard padding; the invoke operator lets callers write
 * SupportChoiceSpacer() like a composable function.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

internal object SupportChoiceSpacer {

    @Composable
    operator fun invoke() {
        Spacer(modifier = Modifier.height(getDimens().standardPadding))
    }
}
