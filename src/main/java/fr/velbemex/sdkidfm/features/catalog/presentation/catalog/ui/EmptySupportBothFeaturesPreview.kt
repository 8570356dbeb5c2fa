/*
 * Stacks EmptySupport for Demat and then Topup inside the default NfcTheme, showing the
 * empty-support state for both features at once on the theme background.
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
import androidx.compose.ui.unit.dp
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.model.NfcSelectedFeature
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

@MainPreview
@Composable
private fun PreviewWithBothFeatureDeactivated() {
    NfcTheme {
        // The outer padding is a fixed 8.dp rather than a dimens value.
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(8.dp)
        ) {
            // doublePadding spacing keeps the two EmptySupport blocks visibly apart.
            Column(verticalArrangement = Arrangement.spacedBy(dimens.doublePadding)) {
                EmptySupport(feature = NfcSelectedFeature.Demat)
                EmptySupport(feature = NfcSelectedFeature.Topup)
            }
        }
    }
}
