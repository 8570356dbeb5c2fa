package fr.velbemex.sdkidfm.features.sav.presentation.topup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

/**
 * An object that provides a composable lambda function that renders a spacer with a height equal to
 * the configured double padding dimension.
 */
object DoublePaddingSpacerLambda {
    /**
     * A composable lambda function that renders a spacer with a height equal to the configured
     * double padding dimension.
     *
     * The height is obtained from the composable [getDimens] function.
     */
    val instance: @Composable () -> Unit = {
        Spacer(Modifier.height(getDimens().doublePadding))
    }
}
