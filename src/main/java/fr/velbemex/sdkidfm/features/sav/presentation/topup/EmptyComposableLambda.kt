package fr.velbemex.sdkidfm.features.sav.presentation.topup

import androidx.compose.runtime.Composable

/**
 * An object that provides a composable lambda function that does not render any UI elements.
 */
object EmptyComposableLambda {
    /**
     * A composable lambda function that does not render any UI elements.
     *
     * This function is annotated with `@Composable` since it is expected to be used with the
     * Compose UI toolkit. The function has no implementation and does not perform any actions.
     * It can be used as a placeholder or when no UI content is required.
     */
    @Suppress("EmptyFunctionBlock")
    val instance: @Composable () -> Unit = {

    }
}
