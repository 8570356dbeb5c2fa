/*
 * Holds one shared composable lambda that adds a vertical spacer whose height is
 * getDimens().halfPadding.
 */
package fr.velbemex.sdkidfm.features.install.presentation.ui.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

internal class ScreenTemplateSecondSpacerLambda private constructor() {
    companion object {
        /**
         * getDimens() is called when the lambda composes, so the height follows the dimensions in
         * effect there.
         */
        val INSTANCE: @Composable () -> Unit = {
            Spacer(modifier = Modifier.height(getDimens().halfPadding))
        }
    }
}
