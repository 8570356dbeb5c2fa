/*
 * Shows HceExpired in the light NfcTheme on the theme background with 8.dp padding; onRefreshHce
 * is an empty lambda, so invoking it has no effect.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@MainPreview
@Composable
private fun HceExpiredPreview() {
    NfcTheme(isDarkTheme = false) {
        Box(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(8.dp)
        ) { HceExpired( onRefreshHce = {}) }
    }
}
