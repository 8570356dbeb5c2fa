/*
 * Keeps a single composable lambda that draws a vertical gap one standard padding high, so callers
 * can reuse that one instance.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.validation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

internal object SavRefundSpacerLambda {
    val instance: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(dimens.standardPadding))
    }
}
