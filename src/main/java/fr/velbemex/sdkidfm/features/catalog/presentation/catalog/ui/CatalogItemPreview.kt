/*
 * Renders CatalogItem for sampleOffer inside NfcTheme, passing an empty lambda.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.runtime.Composable

// Preview

@Composable
internal fun CatalogItemPreview() {
    NfcTheme {
        CatalogItem(sampleOffer, {})
    }
}
