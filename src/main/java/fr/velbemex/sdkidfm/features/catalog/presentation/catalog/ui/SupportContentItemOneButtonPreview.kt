/*
 * Renders SupportContentItem for buildMockContract() with an empty onClick, outside any NfcTheme
 * wrapper.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.runtime.Composable

// Preview

@MainPreview
@Composable
private fun PreviewItemWithActionOneButton() {
    SupportContentItem(
        contract = buildMockContract(),
        onClick = {},
    )
}
