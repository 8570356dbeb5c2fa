/*
 * Adds a fixed vertical gap whose height is the doublePadding dimension from getDimens.
 */
package fr.velbemex.sdkidfm.features.initialization.presentation.onboarding

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.getDimens

@Composable
fun SpacerContent() {
    Spacer(
        modifier = Modifier
            .height(getDimens().doublePadding)
    )
}
