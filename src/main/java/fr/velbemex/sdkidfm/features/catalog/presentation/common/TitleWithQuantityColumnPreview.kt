/*
 * Previews the same two TitleWithQuantity states, the default mock contract and a null quantity,
 * spaced 5 dp apart. It sets no background or showBackground, so nothing is painted behind the
 * rows.
 */
package fr.velbemex.sdkidfm.features.catalog.presentation.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ui.buildMockContract

@Preview
@Composable
fun TitleWithQuantityColumnPreview() {
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        TitleWithQuantity(buildMockContract())
        TitleWithQuantity(buildMockContract(quantity = null))
    }
}
