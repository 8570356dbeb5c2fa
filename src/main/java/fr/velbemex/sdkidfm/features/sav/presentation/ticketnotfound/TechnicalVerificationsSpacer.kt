/*
 * Adds an empty vertical gap as tall as dimens.standardPadding and draws nothing, so the gap
 * changes whenever that shared value does.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

@Composable
internal fun TechnicalVerificationsSpacer() {
    Spacer(modifier = Modifier.height(dimens.standardPadding))
}
