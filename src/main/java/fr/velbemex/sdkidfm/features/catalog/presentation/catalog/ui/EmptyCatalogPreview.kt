/*
 * Shows EmptyCatalog in the light NfcTheme, on the theme's background colour with standard padding
 * around it.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens

@Composable
private fun PreviewContent() {
    // The theme is fixed to light here by passing isDarkTheme = false explicitly.
    NfcTheme(isDarkTheme = false) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(dimens.standardPadding)
        ) { EmptyCatalog() }
    }
}
