/*
 * Adds a vertical gap equal to the current dimens' standardPadding. Its invoke operator lets
 * callers write SpacerHeightLambda() as a composable call.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.form

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

internal object SpacerHeightLambda {
    @Composable
    operator fun invoke() {
        Spacer(modifier = Modifier.height(getDimens().standardPadding))
    }
}
