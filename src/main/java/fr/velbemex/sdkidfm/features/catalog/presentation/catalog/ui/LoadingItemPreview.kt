/*
 * Lays out a generic ticket icon beside the empty-catalogue text, vertically centred in one Row
 * under NfcTheme.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import fr.velbemex.sdkidfm.features.catalog.R
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

// Preview

@Composable
private fun LoadingItemPreview() {
    NfcTheme {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and only the text is announced.
            Image(
                painter = painterResource(R.drawable.ic_ticket_generic),
                contentDescription = null,
            )
            // The horizontal gap between icon and text equals dimens.standardPadding.
            Spacer(Modifier.width(dimens.standardPadding))
            Text(stringResource(R.string.nfc_idfm_catalogue_empty))
        }
    }

}
