/*
 * Renders the Deactivated composable for both the Demat and Topup features under the dark
 * NfcTheme, so both variants can be compared on one dark background.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

@Composable
private fun PreviewContentDark() {
    NfcTheme(isDarkTheme = true) {
        // The Box background comes from MaterialTheme.colors, so it follows the palette NfcTheme
        // supplies for the dark setting.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(dimens.standardPadding)
        ) {
            // Items are separated by dimens.halfPadding.
            Column(verticalArrangement = Arrangement.spacedBy(dimens.halfPadding)) {
                Deactivated(NfcSelectedFeature.Demat)
                Deactivated(NfcSelectedFeature.Topup)
            }
        }
    }
}
