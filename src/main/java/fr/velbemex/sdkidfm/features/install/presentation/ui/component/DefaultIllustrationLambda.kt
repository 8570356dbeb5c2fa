/*
 * Holds one shared composable lambda that draws the default illustration using the sync drawable.
 */
package fr.velbemex.sdkidfm.features.install.presentation.ui.component

import androidx.compose.runtime.Composable
import fr.velbemex.sdkidfm.features.install.R

internal class DefaultIllustrationLambda private constructor() {
    companion object {
        val INSTANCE: @Composable () -> Unit = {
            DefaultIllustration(R.drawable.illustration_sync)
        }
    }
}
