/*
 * Exposes the double-padding spacer composable through one object field, lambda1.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import androidx.compose.runtime.Composable

internal object SavGenericContentLambdas {
    val lambda1: @Composable () -> Unit = savGenericSpacerLambda
}
