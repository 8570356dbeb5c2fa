/*
 * Adds an empty vertical gap as tall as dimens.standardPadding; it matches
 * TechnicalVerificationsSpacer, but each has its own code, so editing one leaves the other as it
 * is.
 */
package fr.velbemex.sdkidfm.features.sav.presentation.ticketnotfound

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

@Composable
internal fun TicketNotFoundSpacer() {
    Spacer(modifier = Modifier.height(dimens.standardPadding))
}
