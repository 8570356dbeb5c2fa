/*
 * Wraps a vertical Spacer, one standardPadding tall, in an object with a composable invoke, so
 * callers write DiscoveryGenericErrorSpacerLambda() inside composables.
 */
package fr.velbemex.sdkidfm.features.discovery.presentation.common.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

object DiscoveryGenericErrorSpacerLambda {
    @Composable
    operator fun invoke() =
        Spacer(modifier = Modifier.height(height = getDimens().standardPadding))
}
