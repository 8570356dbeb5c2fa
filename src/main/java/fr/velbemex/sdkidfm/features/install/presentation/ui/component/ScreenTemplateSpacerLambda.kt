/*
 * Holds one shared composable lambda that adds a vertical spacer as tall as
 * getDimens().halfPadding.
 */
package fr.velbemex.sdkidfm.features.install.presentation.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

internal class ScreenTemplateSpacerLambda private constructor() {
    companion object {
        /**
         * A companion val is created once, so every caller shares this same lambda instance.
         */
        val INSTANCE: @Composable () -> Unit = {
            Spacer(modifier = Modifier.height(getDimens().halfPadding))
        }
    }
}
