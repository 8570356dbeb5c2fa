package fr.velbemex.sdkidfm.features.sav.presentation.topup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

/**
 * Object representing a standard padding spacer with a lambda instance.
 */
object StandardPaddingSpacerLambda {
    /**
     * Lambda instance of the standard padding spacer.
     *
     * Renders a [Spacer] composable with a height equal to the standard padding defined in the
     * dimensions configuration.
     */
    val instance: @Composable () -> Unit = {
        Spacer(Modifier.height(getDimens().standardPadding))
    }
}
