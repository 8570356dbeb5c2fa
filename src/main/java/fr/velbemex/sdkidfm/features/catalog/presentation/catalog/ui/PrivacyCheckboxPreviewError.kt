/*
 * Shows PrivacyCheckbox checked, with the terms-and-conditions string as textId and an empty
 * onValueChanged lambda, inside NfcTheme.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.runtime.Composable
import fr.velbemex.sdkidfm.features.catalog.R

@MainPreview
@Composable
private fun PrivacyCheckboxPreviewError() {
    NfcTheme {
        PrivacyCheckbox(
            onValueChanged = {},
            textId = R.string.nfc_idfm_please_accept_term_and_conditions,
            checked = true,
        )
    }
}
