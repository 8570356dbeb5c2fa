/*
 * Shows a design-time preview of TitleWithQuantity in two states, a default mock contract and one
 * with a null quantity. The two are stacked 5 dp apart over the theme's background colour.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui.buildMockContract

/**
 * showBackground paints backgroundColor behind the preview, and the Column's theme background
 * covers it wherever the Column reaches.
 */
@Preview(backgroundColor = 0xFF0000 ,showBackground = true)
@Composable
fun TitleWithQuantityBackgroundPreview() {
    Column(modifier = Modifier
        .background(MaterialTheme.colors.background),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        TitleWithQuantity(buildMockContract())
        // A null quantity puts the no-quantity state beside the default one.
        TitleWithQuantity(buildMockContract(quantity = null))
    }
}
