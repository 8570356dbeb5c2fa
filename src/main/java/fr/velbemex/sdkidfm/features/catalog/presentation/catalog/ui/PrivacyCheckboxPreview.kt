/*
 * Shows PrivacyCheckbox unchecked with textId null and an empty onValueChanged lambda.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.runtime.Composable

@MainPreview
@Composable
private fun PrivacyCheckboxPreview() {
    NfcTheme {
        PrivacyCheckbox(onValueChanged = {}, textId = null, checked = false)
    }
}
