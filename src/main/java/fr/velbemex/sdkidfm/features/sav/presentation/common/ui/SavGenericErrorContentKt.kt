/*
 * Exposes three composables through one object, in this order: a triplePadding spacer, an empty
 * composable and a standardPadding spacer.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.common.ui

import androidx.compose.runtime.Composable

internal object SavGenericErrorContentLambdas {
    val lambda1: @Composable () -> Unit = savGenericErrorTopSpacerLambda
    val lambda2: @Composable () -> Unit = savGenericErrorEmptyLambda
    val lambda3: @Composable () -> Unit = savGenericErrorStandardSpacerLambda
}
