/*
 * Holds a shared composable lambda that draws nothing, for slots that need empty content.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.explanation

import androidx.compose.runtime.Composable

internal object EmptyContentLambda {
    val instance: @Composable () -> Unit = { }
}
