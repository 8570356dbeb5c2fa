/*
 * Renders CatalogItem for sampleOffer inside NfcTheme, with an empty lambda argument.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.runtime.Composable

// Preview

@Composable
internal fun CatalogItemWithImagePreview() {
    NfcTheme {
        CatalogItem(sampleOffer, {})
    }
}
