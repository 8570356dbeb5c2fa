/*
 * Renders SupportContentItem for a buildMockContract() contract and an empty onClick, without an
 * NfcTheme wrapper.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.runtime.Composable

@MainPreview
@Composable
private fun PreviewItemWithActionTwoButton() {
    SupportContentItem(
        contract = buildMockContract(),
        onClick = {},
    )
}
